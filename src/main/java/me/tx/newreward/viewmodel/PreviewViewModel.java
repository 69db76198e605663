package me.tx.newreward.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.tx.newreward.base.MyBaseViewModel;

/** Full-screen preview of one picture: whether it has loaded. */
public class PreviewViewModel extends MyBaseViewModel {
  public final ObservableField<Boolean> loadStatus = new ObservableField<>(false);

  public PreviewViewModel(@NonNull Application application) { super(application); }
}
