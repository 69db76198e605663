/*
 * Pages a notification list for one type and conversation into bound rows. reset stores the filter
 * and reloads page 1, and the refresh and load-more commands move page before calling loadData.
 * loadData captures the page it asked for, so a late callback can still tell a first-page load,
 * which clears rows, from an append. Each result ends the matching refresh or load-more indicator,
 * and the boolean says whether more pages may follow.
 */
package me.tx.newreward.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tx.newreward.R;
import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.entity.NotifyEntity;
import unnamed.BindingCommand;
import unnamed.ReportModel;
import unnamed.RowItemViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;

/** The notifications of one type, 20 a page. */
public class NotifyViewModel extends ToolbarViewModel<ReportModel> {
    public static final int PAGE_SIZE = 20;
    /**
     * This is the same ObservableField object as the toolbar's titleText, so setting either one
     * updates both.
     */
    public final ObservableField<String> title = titleText;
    public final ObservableList<RowItemViewModel<NotifyViewModel>> items = new ObservableArrayList<>();
    public final ItemBinding<RowItemViewModel<NotifyViewModel>> itemBinding = ItemBinding.of(1, R.layout.item_conversation);
    /**
     * notifyType and convId are set only by reset, so a loadData before reset sends 0 and null.
     */
    private int page = 1, notifyType;
    private String convId;

    public final BindingCommand onRefresh = new BindingCommand(() -> { page = 1; loadData(); });
    public final BindingCommand onLoadMore = new BindingCommand(() -> { page++; loadData(); });

    public NotifyViewModel(Application application, ReportModel model) {
        super(application, model);
    }

    public void reset(int notifyType, String convId) {
        this.notifyType = notifyType;
        this.convId = convId;
        page = 1;
        loadData();
    }

    public void loadData() {
        // The page is captured because page can move while the request is in flight; at decides
        // whether to clear and which indicator to end.
        int at = page;
        addSubscribe(model.GetNotifyList(notifyType, convId, at, PAGE_SIZE).compose(RxUtils.schedulersTransformer()).subscribe(res -> {
            // The finish flag is !ok || size < PAGE_SIZE, and the short-circuit means inner data
            // is read only when ok. Example: 20 rows gives false (more may follow), 7 rows gives
            // true.
            boolean ok = CheckResut(res);
            if (ok) {
                if (at == 1) items.clear();
                for (NotifyEntity n : res.getInnerData()) {
                    RowItemViewModel<NotifyViewModel> row = new RowItemViewModel<>(this);
                    row.title.set(n.getTitle());
                    row.content.set(n.getContent());
                    items.add(row);
                }
            } else if (at > 1 && page == at) page--;
            (at == 1 ? uiChangeEvents.getfinishRefreshing() : uiChangeEvents.getfinishLoadmore()).setValue(!ok || res.getInnerData().size() < PAGE_SIZE);
        }, e -> {
            // A failed load-more rolls page back only if no newer command has moved it. A thrown
            // error ends the indicator with false, while a refused result passes true.
            if (at > 1 && page == at) page--;
            (at == 1 ? uiChangeEvents.getfinishRefreshing() : uiChangeEvents.getfinishLoadmore()).setValue(false);
            handleError(e);
        }));
    }
}
