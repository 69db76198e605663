/*
 * A centered XPopup dialog that states the avatar-change cost from a ChangeLimit and forwards the
 * two button taps to IClick. setiClick must be called before the popup is shown, since both
 * listeners call iClick without a null check; setChangeLimit may be skipped.
 */
package me.tx.newreward.ui.centerpopupview;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

import me.tx.newreward.R;
import me.tx.newreward.entity.ChangeLimit;

/** Asks before an avatar change: free, or what it costs; "know" goes on to the gallery. */
public class PopupUpdateHeadCenter extends CenterPopupView {
    private ChangeLimit changeLimit;
    private IClick iClick;

    public PopupUpdateHeadCenter(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_update_head_center;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView content = findViewById(R.id.tv_head_content);
        // A null ChangeLimit, or one whose getPay is false, shows the free text; otherwise the fee
        // is formatted to two decimals, so a fee of 1.5 reads 1.50.
        content.setText(changeLimit != null && changeLimit.getPay()
                ? String.format("本次修改头像需支付%.2f元，是否继续?", changeLimit.getFee()) : "本次修改头像免费，是否继续?");
        findViewById(R.id.tv_head_know).setOnClickListener(v -> iClick.know());
        findViewById(R.id.tv_head_close).setOnClickListener(v -> iClick.close());
    }

    public void setChangeLimit(ChangeLimit changeLimit) {
        this.changeLimit = changeLimit;
    }

    public void setiClick(IClick iClick) {
        this.iClick = iClick;
    }

    public interface IClick {
        void close();

        void know();
    }
}
