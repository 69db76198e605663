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
import unnamed.MutableText;
import unnamed.ReportModel;
import unnamed.RxSchedulers;

/** One task's envelopes: the summary (how many, how much, what I got) and who opened them. */
public class RedenvelopesViewModel extends ToolbarViewModel<ReportModel> {
    public final UIChange uiChange = new UIChange();
    public final ObservableField<RedenvelopesDetail> entity = new ObservableField<>();
    public final ObservableList<RedRecord> records = new ObservableArrayList<>();
    public final ItemBinding<RedRecord> itemBinding = ItemBinding.of(1, R.layout.item_red_record);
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
        addSubscribe(model.GetRedenvelopesDetail(rewardTaskId).compose(RxSchedulers.schedulersTransformer()).subscribe(d -> {
            if (CheckResut(d)) entity.set(d.getInnerData());
        }, this::handleError));
    }

    public void loadData() {
        addSubscribe(model.GetRedRecords(rewardTaskId, 20, page).compose(RxSchedulers.schedulersTransformer()).subscribe(d -> {
            boolean ok = CheckResut(d);
            (page == 1 ? uiChangeEvents.getfinishRefreshing() : uiChangeEvents.getfinishLoadmore()).setValue(ok && d.getInnerData().size() < 20);
            if (!ok) return;
            if (page == 1) {
                records.clear();
                uiChange.scrollTopEvent.call();
            }
            records.addAll(d.getInnerData());
        }, this::handleError));
    }

    public static class UIChange {
        public final MutableText<Void> scrollTopEvent = new MutableText<>();
    }
}
