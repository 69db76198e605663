package me.tx.newreward.viewmodel.frament.shop;

import android.app.Application;

import androidx.annotation.NonNull;

import me.tx.newreward.base.MyBaseViewModel;
import unnamed.ReportModel;

/** The view model type TopShopsBinding (the pinned-shops page) is declared with. */
public class TopShopsViewModel extends MyBaseViewModel<ReportModel> {
  public TopShopsViewModel(@NonNull Application application, ReportModel model) {
    super(application, model);
  }
}
