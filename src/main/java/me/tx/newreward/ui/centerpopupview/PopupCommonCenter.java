/*
 * Center popup that wraps a caller-supplied view in a fixed frame with a close button wired to
 * IClick.cancel. The caller calls setContentView and setiClick before the popup is created.
 * onCreate's initdata then adds that view into the content LinearLayout.
 */
package me.tx.newreward.ui.centerpopupview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import me.tx.newreward.R;

public class PopupCommonCenter extends CenterPopupView {
    private View contentView,close;
    private LinearLayout linearLayout;
    private IClick iClick;

    public PopupCommonCenter(Context context) {
        super(context);
    }

    private void onCancelClick(View view) {
        iClick.cancel();
    }

    @Override
    protected int getMaxWidth() {
        int maxWidth = popupInfo.maxWidth;
        return maxWidth == 0 ? (int) (XPopupUtils.getAppWidth(getContext()) * 0.9f) : maxWidth;
    }

    public void initdata() {
        linearLayout=findViewById(R.id.content);
        // Android allows a view only one parent, so contentView must not already be attached
        // elsewhere.
        linearLayout.addView(contentView);
        close=findViewById(R.id.close);
        close.setOnClickListener(v-> onCancelClick(v));
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initdata();
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_common_center;
    }


    public interface IClick {
        void cancel();
    }

    public void setiClick(IClick iClick) {
        this.iClick = iClick;
    }

}
