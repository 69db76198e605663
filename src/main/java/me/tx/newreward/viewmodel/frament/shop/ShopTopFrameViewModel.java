package me.tx.newreward.viewmodel.frament.shop;

import android.app.Application;

import androidx.annotation.NonNull;

import me.tx.newreward.base.MyBaseViewModel;
import unnamed.ReportModel;

/** The view model type ShopTopFrameBinding (layout shop_top_frame) is declared with. */
public class ShopTopFrameViewModel extends MyBaseViewModel<ReportModel> {
  public ShopTopFrameViewModel(@NonNull Application application, ReportModel model) {
    super(application, model);
  }
}
