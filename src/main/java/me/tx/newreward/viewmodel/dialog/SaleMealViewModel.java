/*
 * setSaleId picks the sale and resets the quantity. initData fetches the sale list and keeps the
 * entry whose id matches. buy sends the sale id with the current count, shows the server's message
 * and runs onBought. The minus and plus commands adjust count between requests.
 */
package me.tx.newreward.viewmodel.dialog;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.tx.newreward.base.MyBaseViewModel;
import me.tx.newreward.entity.prop.SaleEntity;
import unnamed.BindingCommand;
import unnamed.ReportModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.ToastUtils;

/** The buying popup of one sale: how many, the total, buy (paid from the balance). */
public class SaleMealViewModel extends MyBaseViewModel<ReportModel> {
    public final ObservableField<SaleEntity> sale = new ObservableField<>();
    public final ObservableField<Integer> count = new ObservableField<>(1);
    /**
     * count never drops below 1; at 1, minus leaves it at 1.
     */
    public final BindingCommand minusCommand = new BindingCommand(() -> count.set(Math.max(1, count.get() - 1)));
    /**
     * No upper bound is applied here.
     */
    public final BindingCommand plusCommand = new BindingCommand(() -> count.set(count.get() + 1));
    public final BindingCommand buyCommand = new BindingCommand(this::buy);
    private long saleId;
    private Runnable onBought;

    public SaleMealViewModel(@NonNull Application application, ReportModel model) {
        super(application, model);
    }

    public void setSaleId(long saleId) {
        this.saleId = saleId;
        // Resetting to 1 keeps the quantity from an earlier sale from carrying over.
        count.set(1);
    }

    public void setBaseDataSourse(ReportModel model) {
        // Later initData and buy calls use the model set here.
        this.model = model;
    }

    public void setOnBought(Runnable onBought) {
        this.onBought = onBought;
    }

    public void initData() {
        addSubscribe(model.GetSaleList(0).compose(RxUtils.schedulersTransformer()).subscribe(d -> {
            if (!CheckResut(d)) return;
            // If several entries match, the last one wins. If none match, sale keeps its previous
            // value.
            for (SaleEntity s : d.getInnerData()) if (s.getSaleId() == saleId) sale.set(s);
        }, this::handleError));
    }

    void buy() {
        addSubscribe(model.BuyProp(saleId, count.get()).compose(RxUtils.schedulersTransformer()).subscribe(d -> {
            if (!CheckResut(d)) return;
            // The toast text comes from the server's response.
            ToastUtils.successShort(d.getInnerData().getMsg());
            if (onBought != null) onBought.run();
        }, this::handleError));
    }
}
