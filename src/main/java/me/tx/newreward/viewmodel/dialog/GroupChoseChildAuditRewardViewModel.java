/*
 * Loads the children of a parent task for a given type into children. The host receives a picked
 * child through choseBack and a close request through finish. The listener is optional: with none
 * set, picking and closing do nothing.
 */
package me.tx.newreward.viewmodel.dialog;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import me.tx.newreward.base.MyBaseViewModel;
import me.tx.newreward.entity.reward.TaskTipEntity;
import unnamed.BindingCommand;
import unnamed.ReportModel;
import me.goldze.mvvmhabit.utils.RxUtils;

/** The child tasks of one of my task groups, with their waiting submissions, to pick one to audit. */
public class GroupChoseChildAuditRewardViewModel extends MyBaseViewModel<ReportModel> {
    public interface ChoseChildAuditListener {
        void choseBack(TaskTipEntity taskTipEntity);

        void finish();
    }

    private ChoseChildAuditListener listener;
    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableList<TaskTipEntity> children = new ObservableArrayList<>();
    public final BindingCommand closeCommand = new BindingCommand(() -> { if (listener != null) listener.finish(); });

    public GroupChoseChildAuditRewardViewModel(@NonNull Application application, ReportModel model) {
        super(application, model);
    }

    public void setIopeartion(ChoseChildAuditListener listener) {
        this.listener = listener;
    }

    /** type 1: every child; 2: the children still running. */
    public void loadData(long parentId, int type) {
        // Each successful load replaces the list. A failed check keeps the earlier children.
        addSubscribe(model.GetGroupChildTasks(parentId, type).compose(RxUtils.schedulersTransformer()).subscribe(b -> {
            if (!CheckResut(b)) return;
            children.clear();
            children.addAll(b.getInnerData());
        }, this::handleError));
    }

    public void chose(int position) {
        // position indexes the current children list and must be within it.
        if (listener != null) listener.choseBack(children.get(position));
    }
}
