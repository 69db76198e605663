package me.tx.newreward.viewmodel.dialog;

import android.app.Application;

import androidx.annotation.NonNull;

import me.tx.newreward.base.MyBaseViewModel;
import unnamed.ReportModel;

/** The appraise sheet's model for one task; the appraisal list is not loaded yet (no server endpoint). */
public class TaskAppraiseViewModel extends MyBaseViewModel<ReportModel> {
  private long taskId;
  public final androidx.databinding.ObservableList<unnamed.AppraiseItemViewModel> itemAppraiseViewModels = new androidx.databinding.ObservableArrayList<>();
  public final me.tatarka.bindingcollectionadapter2.ItemBinding<unnamed.AppraiseItemViewModel> itemBinding = me.tatarka.bindingcollectionadapter2.ItemBinding.of(1, 2131493163);
  public final unnamed.BindingCommand refreshCommand = new unnamed.BindingCommand(this::loadData), loadMoreCommand = refreshCommand;

  public TaskAppraiseViewModel(@NonNull Application application, ReportModel model) {
    super(application, model);
  }

  public void setTaskId(long taskId) { this.taskId = taskId; }

  public void loadData() { }

  public void reset() { loadData(); }
}
