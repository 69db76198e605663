/*
 * Bottom popup for a reward refund. The caller supplies the item to refund, its refund figures and
 * an ISubmit; cancel calls close, and confirm hands the item to submit.
 */
package me.tx.newreward.ui;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;

import me.tx.newreward.R;
import me.tx.newreward.entity.reward.RefundDetailEntity;
import unnamed.RewardTipViewModel;

/** Refund of one published reward: what comes back, cancel or confirm. */
public class RewardRefundBottom extends BottomPopupView {
    public long rewardId;
    private RewardTipViewModel item;
    private ISubmit iSubmit;

    public interface ISubmit {
        void close();

        void submit(RewardTipViewModel item);
    }

    public RewardRefundBottom(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_reward_refund;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.refund_cancel).setOnClickListener(v -> { if (iSubmit != null) iSubmit.close(); });
        // Confirm does nothing until both an ISubmit and an item are set.
        findViewById(R.id.refund_confirm).setOnClickListener(v -> { if (iSubmit != null && item != null) iSubmit.submit(item); });
    }

    public void setItemRewardTipViewModel(RewardTipViewModel item) {
        this.item = item;
        // rewardId is copied from the item's entity when the item is set, so it follows the last
        // item given.
        rewardId = item.entity.get().getId();
    }

    public void setiSubmit(ISubmit iSubmit) {
        this.iSubmit = iSubmit;
    }

    public void setRefundEntity(RefundDetailEntity entity) {
        TextView detail = findViewById(R.id.refund_detail);
        // The null check skips the text while the view cannot be found. For example, 3 places and
        // 4.5 yuan print as 3 and 4.50.
        if (detail != null) detail.setText(String.format("可退名额%d个,退回%.2f元", entity.getRefundNum(), entity.getRefundMoney()));
    }
}
