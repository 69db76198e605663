/*
 * Shows one shop: its header from GetShopInfo and its task list from GetShopTasks, 20 per page,
 * filtered by the trimmed search text. setShopId must run before loadData, because both requests
 * use shopId; it also sets isMine by comparing that id with the logged-in user's id. The refresh,
 * trade and load-more commands only move the shared page counter and call loadData. loadData steps
 * a failed load-more back, so the next attempt asks for the same page. follow toggles the follow
 * state and takes the server's header as the new one.
 */
package me.tx.newreward.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tx.newreward.R;
import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.entity.RewardEntity;
import me.tx.newreward.entity.ShopTopEntity;
import unnamed.BindingCommand;
import unnamed.ReportModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.ShopItemViewModel;

/** A user's shop: who they are, their trade counts, follow them, the tasks they publish. */
public class ShopViewModel extends ToolbarViewModel<ReportModel> {
    public final ObservableField<ShopTopEntity> entity = new ObservableField<>();
    public final ObservableField<Boolean> isMine = new ObservableField<>(false);
    public final ObservableField<Boolean> isShowSearch = new ObservableField<>(false);
    public final ObservableField<String> searchProjectName = new ObservableField<>("");
    public final ObservableField<Integer> shopDataSoureType = new ObservableField<>(0);
    public final ObservableList<ShopItemViewModel> itemShopViewModels = new ObservableArrayList<>();
    public final ItemBinding<ShopItemViewModel> itemBinding = ItemBinding.of(1, R.layout.item_shop_task);
    public final BindingCommand followCommand = new BindingCommand(this::follow);
    /**
     * Both commands reset to the first page, which also reloads the header.
     */
    public final BindingCommand tradeCommand = new BindingCommand(() -> { this.page = 1; loadData(); });
    public final BindingCommand refreshCommand = new BindingCommand(() -> { this.page = 1; loadData(); });
    /**
     * The page moves forward before loading; loadData moves it back if that page fails.
     */
    public final BindingCommand loadMoreCommand = new BindingCommand(() -> { this.page++; loadData(); });
    private long shopId;
    private int page = 1;

    public ShopViewModel(@NonNull Application application, ReportModel model) {
        super(application, model);
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
        // The user id is compared as text, so the numeric shopId is turned into a string; with no
        // logged-in user, isMine is false.
        isMine.set(getUser() != null && String.valueOf(shopId).equals(getUser().getUserId()));
    }

    public void loadData() {
        // The header is fetched only for page 1, so paging does not reload it.
        if (page == 1) addSubscribe(model.GetShopInfo(shopId).compose(RxUtils.schedulersTransformer()).subscribe(d -> {
            if (CheckResut(d)) entity.set(d.getInnerData());
        }, this::handleError));
        addSubscribe(model.GetShopTasks(shopId, 20, page, searchProjectName.get() == null ? "" : searchProjectName.get().trim()).compose(RxUtils.schedulersTransformer()).subscribe(d -> {
            // The end of data is signalled when an accepted page has fewer than 20 tasks: 20
            // returned keeps load-more on, while 7 returned ends it. A rejected answer sends
            // false.
            boolean ok = CheckResut(d);
            (page == 1 ? uiChangeEvents.getfinishRefreshing() : uiChangeEvents.getfinishLoadmore()).setValue(ok && d.getInnerData().size() < 20);
            // On a rejected answer the page rolls back, for example from 3 to 2, so the next
            // load-more retries page 3; page 1 is never lowered.
            if (!ok) { if (page > 1) page--; return; }
            if (page == 1) itemShopViewModels.clear();
            // The search box appears once any page returns tasks and is never hidden again here.
            if (!d.getInnerData().isEmpty()) isShowSearch.set(true);
            for (RewardEntity e : d.getInnerData()) itemShopViewModels.add(new ShopItemViewModel(this, e));
        }, t -> { if (page > 1) page--; handleError(t); }));
    }

    void follow() {
        ShopTopEntity e = entity.get();
        // Nothing happens when there is no header yet or when the shop is the user's own.
        if (e == null || Boolean.TRUE.equals(isMine.get())) return;
        // Sends the opposite of the current state, so each tap toggles it.
        addSubscribe(model.FollowShop(shopId, !e.isFollow()).compose(RxUtils.schedulersTransformer()).subscribe(d -> {
            if (CheckResut(d)) entity.set(d.getInnerData());
        }, this::handleError));
    }
}
