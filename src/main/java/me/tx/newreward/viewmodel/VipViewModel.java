package me.tx.newreward.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import me.tx.newreward.base.ToolbarViewModel;
import unnamed.ReportModel;

/** The VIP page's bar (BarVipBinding): its back command comes from ToolbarViewModel. */
public class VipViewModel extends ToolbarViewModel<ReportModel> {
  public VipViewModel(@NonNull Application application, ReportModel model) {
    super(application, model);
  }
}
