package me.tx.newreward.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import me.tx.newreward.base.ToolbarViewModel;
import unnamed.ReportModel;

/** Publishing a task group: the folding description (0 folded, 1 open) that the layout animates. */
public class ReleaseGroupViewModel extends ToolbarViewModel<ReportModel> {
  public final ObservableInt desExpansionState = new ObservableInt(0);
  public boolean desExpansionObserved;

  public ReleaseGroupViewModel(@NonNull Application application, ReportModel model) { super(application, model); }
}
