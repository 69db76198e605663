package me.tx.newreward.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import unnamed.Messenger;
import unnamed.ReportModel;
import me.goldze.mvvmhabit.utils.RxUtils;

/** A web page under the title bar: its title and address. */
public class WebViewModel extends ToolbarViewModel<ReportModel> {
  public final ObservableField<String> url = new ObservableField<>("");

  public WebViewModel(@NonNull Application application, ReportModel model) {
    super(application, model);
  }

  /** The page of a newcomer task (ext "JD": kind "jd") was seen: the task is done, and the newcomer list reads it again. */
  public void addLog(String ext) {
    String kind = String.valueOf(ext).toLowerCase(java.util.Locale.ROOT);
    addSubscribe(model.FinishSprogTask(kind).compose(RxUtils.schedulersTransformer()).subscribe(d -> {
      if (CheckResut(d)) Messenger.getDefault().send(kind, "MESSAGE_SPROG_FINISH");
    }, this::handleError));
  }
}
