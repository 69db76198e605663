package me.tx.newreward.viewmodel.dialog;

import android.app.Application;

import androidx.annotation.NonNull;

import me.tx.newreward.base.MyBaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.ReportModel;

/** The bidding popup: the task chosen to bid on, and whether the bid adds to an earlier one. */
public class ToBiddingViewModel extends MyBaseViewModel<ReportModel> {
  public final Events events = new Events();

  public static class Events {
    public final SingleLiveEvent<Long> choseTaskEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Boolean> addPriceEvent = new SingleLiveEvent<>();
  }

  public ToBiddingViewModel(@NonNull Application application, ReportModel model) { super(application, model); }
}
