package me.tx.newreward.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import me.tx.newreward.base.ToolbarViewModel;
import unnamed.ReportModel;

/** The report list screen's view model (layout report). */
public class ReportViewModel extends ToolbarViewModel<ReportModel> {
  public ReportViewModel(@NonNull Application application, ReportModel model) { super(application, model); }
}
