package me.tx.newreward.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import me.tx.newreward.base.ToolbarViewModel;
import unnamed.BindingCommand;
import unnamed.ReportModel;

/** Bidding for the top places of the hall: its folding rules text (0 folded, 1 open) and refresh. */
public class BiddingViewModel extends ToolbarViewModel<ReportModel> {
  public final ObservableInt desExpansionState = new ObservableInt(0);
  public boolean desExpansionObserved;
  public final BindingCommand refreshCommand = new BindingCommand(() -> desExpansionState.set(desExpansionState.get() == 1 ? 0 : 1));

  public BiddingViewModel(@NonNull Application application, ReportModel model) {
    super(application, model);
    titleText.set("竞价排名");
  }
}
