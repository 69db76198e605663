package me.tx.newreward.viewmodel.dialog;

import android.app.Application;

import androidx.annotation.NonNull;

import me.tx.newreward.base.MyBaseViewModel;
import unnamed.ReportModel;

/** The appraise sheet's model for one task; the appraisal list is not loaded yet (no server endpoint). */
public class TaskAppraiseViewModel extends MyBaseViewModel<ReportModel> {
  private long taskId;

  public TaskAppraiseViewModel(@NonNull Application application, ReportModel model) {
    super(application, model);
  }

  public void setTaskId(long taskId) { this.taskId = taskId; }

  public void loadData() { }

  public void reset() { loadData(); }
}
