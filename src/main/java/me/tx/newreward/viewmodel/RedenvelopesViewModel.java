/*
 * Backs the details screen of one reward task's envelopes; setRewardTaskId must come first,
 * because loadMainInfo and loadData both send that id. loadMainInfo fills entity with the summary,
 * and loadData fetches the records twenty at a time into records. Both call markBest on a reply,
 * since the best mark needs the summary counts and the loaded list, and these can arrive in either
 * order.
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
import me.tx.newreward.entity.redEnvelopes.RedRecord;
import me.tx.newreward.entity.redEnvelopes.RedenvelopesDetail;
import unnamed.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.RedRecordViewModel;
import unnamed.RedenvelopesItemViewModel;
import unnamed.ReportModel;
import me.goldze.mvvmhabit.utils.RxUtils;

/** One task's envelopes: the summary (how many, how much, what I got) and who opened them. */
public class RedenvelopesViewModel extends ToolbarViewModel<ReportModel> {
    public final UIChange uiChange = new UIChange();
    public final ObservableField<RedenvelopesDetail> entity = new ObservableField<>();
    public final RedenvelopesItemViewModel detail = new RedenvelopesItemViewModel(this);
    public final ObservableList<RedRecordViewModel> records = new ObservableArrayList<>();
    public final ItemBinding<RedRecordViewModel> itemBinding = ItemBinding.of(1, R.layout.item_red_record);
    /**
     * The page is advanced first and stepped back if that page fails; the first page loads with
     * page at its starting 1.
     */
    public final BindingCommand onLoadMore = new BindingCommand(() -> { this.page++; loadData(); });
    private long rewardTaskId;
    private int page = 1;

    public RedenvelopesViewModel(@NonNull Application application, ReportModel model) {
        super(application, model);
        setTitleText("红包详情");
    }

    public void setRewardTaskId(long rewardTaskId) {
        this.rewardTaskId = rewardTaskId;
    }

    public void loadMainInfo() {
        addSubscribe(model.GetRedenvelopesDetail(rewardTaskId).compose(RxUtils.schedulersTransformer()).subscribe(d -> {
            // A failed check keeps the previous summary, and markBest still runs with it.
            if (CheckResut(d)) entity.set(d.getInnerData());
            markBest();
        }, this::handleError));
    }

    public void loadData() {
        addSubscribe(model.GetRedRecords(rewardTaskId, 20, page).compose(RxUtils.schedulersTransformer()).subscribe(d -> {
            // Same 20-entry rule as the hall list: 20 back means more may follow, 7 back ends
            // loading; a failed check sends false.
            boolean ok = CheckResut(d);
            (page == 1 ? uiChangeEvents.getfinishRefreshing() : uiChangeEvents.getfinishLoadmore()).setValue(ok && d.getInnerData().size() < 20);
            if (!ok) { if (page > 1) page--; return; }
            if (page == 1) {
                records.clear();
                // The first page also asks the view to scroll to the top, since the list was just
                // replaced.
                uiChange.scrollTopEvent.call();
            }
            for (RedRecord r : d.getInnerData()) records.add(new RedRecordViewModel(this, r));
            markBest();
        }, t -> { if (page > 1) page--; handleError(t); }));
    }

    /** Once every envelope of the task is opened, the largest share is the best one. */
    void markBest() {
        // Picks the record with the highest receive money among those loaded, ties going to the
        // earliest row. It marks that row only when the task has more than one envelope and all of
        // them are received: with 5 of 5 and shares 1.2, 3.0 and 0.8, the 3.0 row is marked. Every
        // other row gets false, and every row gets false while entity is null.
        RedenvelopesDetail d = entity.get();
        RedRecordViewModel best = null;
        for (RedRecordViewModel r : records) if (best == null || r.record.get().getReceiveMoney() > best.record.get().getReceiveMoney()) best = r;
        for (RedRecordViewModel r : records) r.isBest.set(d != null && d.getNums() > 1 && d.getReceiveNum() >= d.getNums() && r == best);
    }

    public static class UIChange {
        public final SingleLiveEvent<Void> scrollTopEvent = new SingleLiveEvent<>();
    }
}
