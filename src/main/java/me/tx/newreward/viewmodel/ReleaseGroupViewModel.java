package me.tx.newreward.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import me.tx.newreward.entity.reward.StepEntity;
import unnamed.BindingCommand;
import unnamed.ReportModel;

/** Publishes a task into one of my task groups (parentId): the publish form, and the group's description folded or open. */
public class ReleaseGroupViewModel extends ReleaseTaskViewModel {
    /** 0 folded, 1 open; ViewBindingAdapters.ExpansionAndContraction sizes the description by it. */
    public final ObservableInt desExpansionState = new ObservableInt(0);
    public boolean desExpansionObserved;
    public final BindingCommand desExpansionCommand = new BindingCommand(() -> desExpansionState.set(1 - desExpansionState.get()));
    private long parentId;

    public ReleaseGroupViewModel(@NonNull Application application, ReportModel model) {
        super(application, model);
        setTitleText("发布组内任务");
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    @Override
    protected io.reactivex.Observable<me.tx.newreward.entity.base.BaseObjectBean<me.tx.newreward.entity.common.CommonLongEntity>> release(java.util.List<StepEntity> steps) {
        return model.ReleaseGroupTask(entity.get(), steps, parentId);
    }
}
