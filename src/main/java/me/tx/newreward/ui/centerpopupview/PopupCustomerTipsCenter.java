/*
 * Center popup showing a caller-supplied text with confirm and close buttons that forward to an
 * IClick. setContent and setiClick must come before onCreate, because initdata copies the text
 * into the title view once and binds the buttons at that point.
 */
package me.tx.newreward.ui.centerpopupview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import me.tx.newreward.R;

/**
 * @describe 提示
 */
public class PopupCustomerTipsCenter extends CenterPopupView {
    private View confim, close;

    private TextView title;
    private String content;
    private IClick iClick;

    public PopupCustomerTipsCenter(Context context) {
        super(context);
    }


    @Override
    protected int getMaxWidth() {
        int maxWidth = popupInfo.maxWidth;
        return maxWidth == 0 ? (int) (XPopupUtils.getAppWidth(getContext()) * 0.9f) : maxWidth;
    }

    public void initdata() {
        confim = findViewById(R.id.confim);
        title = findViewById(R.id.title);
        close = findViewById(R.id.close);

        // Later setContent calls do not reach the title, because the text is copied only here.
        title.setText(content);
        confim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No dismissal happens here; closing the popup is left to the IClick
                // implementation.
                iClick.confim();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iClick.close();
            }
        });
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initdata();
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_customer_tips_center;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setiClick(IClick iClick) {
        this.iClick = iClick;
    }

    public interface IClick {
        void confim();

        void close();
    }
}
