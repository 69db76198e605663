package me.tx.newreward.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import me.tx.newreward.base.ToolbarViewModel;
import unnamed.ReportModel;

/** Sign-in. Here only what the WeChat steps of other screens name: which flow a WeChat sign-in answer belongs to. */
public class LoginViewModel extends ToolbarViewModel<ReportModel> {
  public enum requsetWx { CASHOUT, REVICE_SPROG }

  public LoginViewModel(@NonNull Application application) { super(application); }

  public LoginViewModel(@NonNull Application application, ReportModel model) { super(application, model); }
}
