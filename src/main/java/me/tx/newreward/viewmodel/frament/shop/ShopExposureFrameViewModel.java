/*
 * Checks a typed count and price for buying shop exposures, asks the user to confirm the total,
 * and only then calls the server. Invalid input does not show a message but sends a field key to
 * the view, which animates that field. The confirm dialog carries a callback that runs buy. A
 * successful purchase shows the new remaining count from the server and clears the count field.
 */
package me.tx.newreward.viewmodel.frament.shop;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import me.tx.newreward.base.MyBaseViewModel;
import me.tx.newreward.entity.extend.QuerySure;
import unnamed.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.ReportModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.ToastUtils;

/** Buys exposures (times the shop is shown on top): a count and a price per exposure, confirmed, then paid from the balance. */
public class ShopExposureFrameViewModel extends MyBaseViewModel<ReportModel> {
    /**
     * Text such as "剩余曝光次数：8", set by loadData from the caller and after each purchase.
     */
    public final ObservableField<String> surplusText = new ObservableField<>("");
    public final ObservableField<String> exposureNum = new ObservableField<>("");
    public final ObservableField<String> exposurePrice = new ObservableField<>("");
    public final UIChange uiChange = new UIChange();
    public final BindingCommand confirmCommand = new BindingCommand(this::confirm);

    public ShopExposureFrameViewModel(Application application, ReportModel model) {
        super(application, model);
    }

    public void loadData(int surplusNum) {
        surplusText.set("剩余曝光次数：" + surplusNum);
    }

    private void confirm() {
        int parsed;
        // Only plain digits parse, so "-3" and "2.5" become 0. A value too big for int, such as
        // "99999999999", throws NumberFormatException and also becomes 0.
        try { parsed = TextUtils.isDigitsOnly(exposureNum.get()) && !TextUtils.isEmpty(exposureNum.get()) ? Integer.parseInt(exposureNum.get()) : 0; } catch (NumberFormatException e) { parsed = 0; }
        final int num = parsed;
        // A count of 0 or less sends "exposurenum", the key of the field to animate.
        if (num <= 0) { uiChange.animateEvent.setValue("exposurenum"); return; }
        double price;
        // A RuntimeException catch covers a null text as well as bad numbers, which both give 0
        // and then fail the check below.
        try { price = Double.parseDouble(exposurePrice.get()); } catch (RuntimeException e) { price = 0; }
        if (price <= 0) { uiChange.animateEvent.setValue("exposureprice"); return; }
        QuerySure sure = new QuerySure();
        // The total is count times price shown with two decimals. For example, 5 at 0.3 reads
        // "确认花费1.50元购买5次曝光?".
        sure.setTitle(String.format("确认花费%.2f元购买%d次曝光?", num * price, num));
        // Copied into a final local so the lambda can capture it.
        final double p = price;
        // Nothing is bought until the user confirms in the dialog that the view shows for this
        // event.
        sure.setiSure(() -> buy(num, p));
        uiChange.confirmEvent.setValue(sure);
    }

    private void buy(int num, double price) {
        addSubscribe(model.BuyShopExposure(num, price).compose(RxUtils.schedulersTransformer()).subscribe(bean -> {
            if (CheckResut(bean)) {
                // The remaining count comes from the server's value. The price field is kept and
                // only the count is cleared.
                loadData(bean.getInnerData().getValue());
                exposureNum.set("");
                ToastUtils.successShort("购买成功");
            }
        }, this::handleError));
    }

    /**
     * animateEvent carries a field key, and confirmEvent carries the dialog content with its
     * callback.
     */
    public class UIChange {
        public final SingleLiveEvent<String> animateEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<QuerySure> confirmEvent = new SingleLiveEvent<>();
    }
}
