/*
 * A centered XPopup dialog that states, from a ChangeLimit, whether this nickname change is free
 * or paid, and forwards the close and know taps to IClick. setChangeLimit and setiClick must both
 * be called before the popup is shown, because onCreate and the listeners use them without null
 * checks. The fee is joined as a plain double with no formatting, so a fee of 2.0 shows as 2.0,
 * unlike the avatar dialog's two-decimal text.
 */
package me.tx.newreward.ui.centerpopupview;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

import me.tx.newreward.R;
import me.tx.newreward.entity.ChangeLimit;

/** Tells whether this nickname change is free or costs a fee; "我知道了" goes on to the input. */
public class PopupUpdateNickeNameCenter extends CenterPopupView {
    private ChangeLimit changeLimit;
    private IClick iClick;

    public PopupUpdateNickeNameCenter(Context context) {
        super(context);
    }

    public void setChangeLimit(ChangeLimit changeLimit) {
        this.changeLimit = changeLimit;
    }

    public void setiClick(IClick iClick) {
        this.iClick = iClick;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_update_nick_name_center;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.content)).setText(changeLimit.getPay()
                ? "本次修改昵称需支付" + changeLimit.getFee() + "元,将从余额中扣除" : "本次修改昵称免费,之后每次修改需付费");
        findViewById(R.id.close).setOnClickListener(v -> iClick.close());
        findViewById(R.id.know).setOnClickListener(v -> iClick.know());
    }

    public interface IClick {
        void close();

        void know();
    }
}
