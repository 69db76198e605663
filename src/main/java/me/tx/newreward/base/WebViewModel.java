package me.tx.newreward.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import unnamed.ReportModel;

/** A web page under the title bar: its title and address. */
public class WebViewModel extends ToolbarViewModel<ReportModel> {
  public final ObservableField<String> url = new ObservableField<>("");

  public WebViewModel(@NonNull Application application, ReportModel model) {
    super(application, model);
  }
}
