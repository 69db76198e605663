/*
 * Bottom popup that pins a reward to the top. Tapping the hours button cycles through HOURS. The
 * pay button shows and submits the price for the chosen hours at the current ratio, and the prop
 * button submits the choice without a price. setData takes the ratio from a
 * VipCategoryRatioEntity.
 */
package me.tx.newreward.ui;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;

import me.tx.newreward.R;
import me.tx.newreward.entity.VipCategoryRatioEntity;

/** Pins a reward to the top for some hours: with a top card, or paying per hour (VIPs at their discount). */
public class TaskNewTopBottom extends BottomPopupView {
    public static final double PRICE_PER_HOUR = 1;
    private static final int[] HOURS = {1, 3, 6, 12, 24};
    /**
     * Index into HOURS, not an hour count; propSubmit and submit receive this index.
     */
    private int type;
    private double ratio = 1;
    private ISubmit iSubmit;

    public interface ISubmit {
        void close();

        void propSubmit(int type);

        void submit(double payMoney, int type);
    }

    public TaskNewTopBottom(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_task_top;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Wraps from the last entry back to the first: index 4 (24 hours) goes to 0 (1 hour).
        findViewById(R.id.top_hours).setOnClickListener(v -> { type = (type + 1) % HOURS.length; showPrice(); });
        findViewById(R.id.top_prop).setOnClickListener(v -> { if (iSubmit != null) iSubmit.propSubmit(type); });
        findViewById(R.id.top_pay).setOnClickListener(v -> { if (iSubmit != null) iSubmit.submit(price(), type); });
        findViewById(R.id.top_close).setOnClickListener(v -> { if (iSubmit != null) iSubmit.close(); });
        showPrice();
    }

    public double price() {
        // Rounded to cents: 12 hours at ratio 0.8 gives 12 × 1 × 0.8 × 100 = 960, so 9.60. The
        // ratio stays 1 until setData is called.
        return Math.round(HOURS[type] * PRICE_PER_HOUR * ratio * 100) / 100.0;
    }

    private void showPrice() {
        ((TextView) findViewById(R.id.top_hours)).setText(String.format("置顶%d小时", HOURS[type]));
        ((TextView) findViewById(R.id.top_pay)).setText(String.format("支付%.2f元", price()));
    }

    public void setData(VipCategoryRatioEntity entity) {
        ratio = entity.getRatio();
        // The labels are refreshed only once the popup's view exists; before that, onCreate shows
        // the price with the stored ratio.
        if (getPopupImplView() != null) showPrice();
    }

    public void setiSubmit(ISubmit iSubmit) {
        this.iSubmit = iSubmit;
    }
}
