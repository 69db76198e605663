/*
 * Lists the appraisals for one task. Call setTaskId before loadData. Each row wraps one appraisal
 * entity and keeps a reference back to this view model.
 */
package me.tx.newreward.viewmodel.dialog;

import android.app.Application;

import androidx.annotation.NonNull;

import me.tx.newreward.base.MyBaseViewModel;
import unnamed.ReportModel;

/** The appraise sheet's model for one task: the task's appraisals from the server. */
public class TaskAppraiseViewModel extends MyBaseViewModel<ReportModel> {
  private long taskId;
  public final androidx.databinding.ObservableList<unnamed.AppraiseItemViewModel> itemAppraiseViewModels = new androidx.databinding.ObservableArrayList<>();
  public final me.tatarka.bindingcollectionadapter2.ItemBinding<unnamed.AppraiseItemViewModel> itemBinding = me.tatarka.bindingcollectionadapter2.ItemBinding.of(1, me.tx.newreward.R.layout.item_task_appraise);
  /**
   * loadMoreCommand is the same instance as refreshCommand, so a load-more reloads the whole list
   * instead of appending a page.
   */
  public final unnamed.BindingCommand refreshCommand = new unnamed.BindingCommand(this::loadData), loadMoreCommand = refreshCommand;

  public TaskAppraiseViewModel(@NonNull Application application, ReportModel model) {
    super(application, model);
  }

  public void setTaskId(long taskId) { this.taskId = taskId; }

  public void loadData() {
    addSubscribe(model.GetTaskAppraises(taskId).compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer()).subscribe(r -> {
      if (!CheckResut(r)) return;
      // Clearing first makes every reload replace the rows.
      itemAppraiseViewModels.clear();
      for (me.tx.newreward.entity.TaskAppraiseEntity e : r.getInnerData()) itemAppraiseViewModels.add(new unnamed.AppraiseItemViewModel(this, e));
    }, this::handleError));
  }

  /**
   * Reloads for the same taskId.
   */
  public void reset() { loadData(); }
}
