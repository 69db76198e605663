package me.tx.newreward.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import me.tx.newreward.base.ToolbarViewModel;
import unnamed.ReportModel;

/** The daily tasks screen's view model (layout 0x7f0c0049). */
public class DailyTasksViewModel extends ToolbarViewModel<ReportModel> {
  public DailyTasksViewModel(@NonNull Application application, ReportModel model) { super(application, model); }
}
