/*
 * Offers two publishing routes: a standalone task (taskCommand) or a child task inside one of the
 * user's task groups (one row per group from GetMineRewardList). Both routes go through poster.
 * poster does not navigate itself; it stores the navigation in a QuerySure and emits it on
 * runPosterEvent. The screen opens only when whatever observes that event runs the stored action.
 * upLoadDeviceId sends a timestamp and signature and ignores a successful result.
 */
package me.tx.newreward.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tx.newreward.BR;
import me.tx.newreward.R;
import me.tx.newreward.activity.ReleaseActivity;
import me.tx.newreward.activity.ReleaseGroupActivity;
import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.entity.extend.QuerySure;
import me.tx.newreward.entity.reward.TaskTipEntity;
import unnamed.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.ReportModel;
import unnamed.RowItemViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;

/** Choose what to publish: a task of its own, or a task inside one of my running tasks (a group); the device check runs first. */
public class TaskPublishTypeViewModel extends ToolbarViewModel<ReportModel> {
    public final SingleLiveEvent<QuerySure> runPosterEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<String> copyWeChatEvent = new SingleLiveEvent<>(), qrCodeEvent = new SingleLiveEvent<>();
    public final ObservableList<RowItemViewModel<TaskPublishTypeViewModel>> groups = new ObservableArrayList<>();
    public final ItemBinding<RowItemViewModel<TaskPublishTypeViewModel>> groupBinding = ItemBinding.of(BR.viewModel, R.layout.item_punishment);
    /**
     * A null bundle opens ReleaseActivity with no extras.
     */
    public final BindingCommand taskCommand = new BindingCommand(() -> poster(ReleaseActivity.class, null));

    public TaskPublishTypeViewModel(@NonNull Application application, ReportModel model) {
        super(application, model);
        setTitleText("选择发布类型");
    }

    public void loadData() {
        addSubscribe(model.GetMineRewardList(1, 1, 50).compose(RxUtils.schedulersTransformer()).subscribe(b -> {
            if (!CheckResut(b)) return;
            // Clearing before rebuilding keeps repeated loads from duplicating group rows.
            groups.clear();
            for (TaskTipEntity t : b.getInnerData()) {
                RowItemViewModel<TaskPublishTypeViewModel> row = new RowItemViewModel<>(this);
                row.title.set(t.getRewardTitle());
                row.content.set("发布到此任务组");
                // Each row gets its own Bundle, captured by its click lambda, so a tap carries
                // that row's group id as "parentId" to ReleaseGroupActivity.
                Bundle bundle = new Bundle();
                bundle.putLong("parentId", t.getId());
                row.itemClick = new BindingCommand(() -> poster(ReleaseGroupActivity.class, bundle));
                groups.add(row);
            }
        }, this::handleError));
    }

    private void poster(Class<?> screen, Bundle bundle) {
        QuerySure sure = new QuerySure();
        // startActivity runs later, only if the event's receiver invokes this action.
        sure.setiSure(() -> startActivity(screen, bundle));
        runPosterEvent.setValue(sure);
    }

    /** The device check's signature goes to the server. */
    public void upLoadDeviceId(long timeStamp, String signature) {
        // The success body is empty; only errors reach handleError.
        addSubscribe(model.UpLoadDeviceId(timeStamp, signature).compose(RxUtils.schedulersTransformer()).subscribe(b -> { }, this::handleError));
    }
}
