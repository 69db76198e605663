/*
 * Loads the sales of one prop type into an observable list that the row layout binds. Each row
 * also gets this view model as a binding extra, so its tap can call buy. buy only raises
 * showSaleMealEvent with the sale's id, and the view opens the popup, whose view model comes from
 * createSaleMealViewModel on the same model. The toolbar's right button shows a long toast about
 * the card kinds, and clickAvd reports an ad click tagged "sale".
 */
package me.tx.newreward.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tx.newreward.R;
import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.entity.prop.SaleEntity;
import me.tx.newreward.viewmodel.dialog.SaleMealViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.ReportModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.ToastUtils;

/** The prop shop: what is on sale (of one prop type, or all); a tap opens the buying popup of that sale. */
public class SaleViewModel extends ToolbarViewModel<ReportModel> {
    /**
     * Emits the tapped sale's id for the view, which opens the buying popup for it.
     */
    public final SingleLiveEvent<Long> showSaleMealEvent = new SingleLiveEvent<>();
    public final ObservableList<SaleEntity> items = new ObservableArrayList<>();
    /**
     * Binding variable 1 holds the row's SaleEntity and variable 2 holds this view model, which is
     * how the row layout reaches buy.
     */
    public final ItemBinding<SaleEntity> itemBinding = ItemBinding.<SaleEntity>of(1, R.layout.item_sale).bindExtra(2, this);

    public SaleViewModel(@NonNull Application application, ReportModel model) {
        super(application, model);
    }

    public void initData(int propType) {
        // The list is replaced only when CheckResut accepts the answer; a rejected answer or an
        // error leaves the previous items shown.
        addSubscribe(model.GetSaleList(propType).compose(RxUtils.schedulersTransformer()).subscribe(d -> {
            if (!CheckResut(d)) return;
            items.clear();
            items.addAll(d.getInnerData());
        }, this::handleError));
    }

    public void buy(SaleEntity sale) {
        showSaleMealEvent.setValue(sale.getSaleId());
    }

    @Override
    protected void onRightClick() {
        ToastUtils.infoLong("VIP体验卡: 期间享受VIP特权; 赏金加成卡: 期间赏金增加; 商城卡: 商城购物抵扣");
    }

    public SaleMealViewModel createSaleMealViewModel() {
        return new SaleMealViewModel(getApplication(), model);
    }

    public ReportModel getBaseDataSourse() {
        return model;
    }

    /**
     * The answer itself is ignored; only an error reaches handleError.
     */
    public void clickAvd(String adUid) {
        addSubscribe(model.AvdClick(adUid, "sale").compose(RxUtils.schedulersTransformer()).subscribe(r -> { }, this::handleError));
    }
}
