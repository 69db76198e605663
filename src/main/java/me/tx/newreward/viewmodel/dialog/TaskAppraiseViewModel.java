package me.tx.newreward.viewmodel.dialog;

import android.app.Application;

import androidx.annotation.NonNull;

import me.tx.newreward.base.MyBaseViewModel;
import unnamed.ReportModel;

/** The appraisals of one task, paged; reset() starts again from the first page. */
public class TaskAppraiseViewModel extends MyBaseViewModel<ReportModel> {
  private long taskId;
  private int page = 1;

  public TaskAppraiseViewModel(@NonNull Application application, ReportModel model) {
    super(application, model);
  }

  public void setTaskId(long taskId) { this.taskId = taskId; }

  public void loadData() { }

  public void reset() { page = 1; loadData(); }
}
