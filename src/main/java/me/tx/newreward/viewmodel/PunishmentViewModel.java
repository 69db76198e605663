/*
 * Loads a paged list of punishment records from the model, filtered by a punishment type, into
 * items; every row uses the same layout. Refresh and load-more change the page counter before
 * calling loadData. closeLoading uses that counter to pick the refresh or load-more finish event.
 * reset switches the filter and starts again from page 1.
 */
package me.tx.newreward.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.entity.PunishmentEntity;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.PunishmentItemViewModel;
import unnamed.ReportModel;
import me.goldze.mvvmhabit.utils.RxUtils;

public class PunishmentViewModel extends ToolbarViewModel<ReportModel> {
    private int page = 1;//加载的页数
    /**
     * Passed unchanged to GetPunishmentList until reset replaces it.
     */
    private int punishType = -1;

    public PunishmentViewModel(Application application) {
        super(application);
    }

    public PunishmentViewModel(Application application, ReportModel model) {
        super(application, model);
    }

    public ObservableList<PunishmentItemViewModel> items = new ObservableArrayList<>();

    public ItemBinding<PunishmentItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<PunishmentItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, PunishmentItemViewModel item) {
            itemBinding.set(1, 2131493234);
        }
    });

    public BindingCommand onRefresh = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            page = 1;
            loadData();
        }
    });

    public BindingCommand onLoadMore = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            page++;
            loadData();
        }
    });

    /**
     * Page 1 ends a refresh and any later page ends a load-more. done=true reports that no more
     * data exists.
     */
    public void closeLoading(boolean done) {
        if (page == 1) {
            uiChangeEvents.getfinishRefreshing().setValue(done);
        } else {
            uiChangeEvents.getfinishLoadmore().setValue(done);
        }
    }

    public void loadData() {
        addSubscribe(model.GetPunishmentList(page, 20, punishType)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(data -> {
                            if (CheckResut(data)) {
                                // The page size of 20 is written both here and in the request. For
                                // example, 12 returned rows mean the end of the list.
                                boolean done = data.getInnerData().size() < 20;
                                closeLoading(done);
                                // The list is cleared only after a successful page-1 response, so
                                // the old rows stay visible during a refresh and survive a failed
                                // one.
                                if (page == 1 && items.size() > 0) items.clear();
                                for (PunishmentEntity item : data.getInnerData()) {
                                    PunishmentItemViewModel itemVM = new PunishmentItemViewModel(this, item);
                                    items.add(itemVM);
                                }
                            } else {
                                closeLoading(false);
                                // Rolls back the load-more increment so the same page is requested
                                // again, never going below 1.
                                if (page > 1) page--;
                            }
                        },
                        throwable -> {
                            closeLoading(false);
                            if (page > 1) page--;
                            handleError(throwable);
                        }
                ));
    }

    /**
     * resetData runs before the page and filter change, then page 1 with the new filter is loaded.
     */
    public void reset(int _punishType) {
        resetData();
        page = 1;
        punishType = _punishType;
        loadData();
    }
}
