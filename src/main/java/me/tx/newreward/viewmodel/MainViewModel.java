package me.tx.newreward.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import me.tx.newreward.base.MyBaseViewModel;
import unnamed.ReportModel;

/** The main screen's view model: the screen holds only the tab bar, each tab has its own view model. */
public class MainViewModel extends MyBaseViewModel<ReportModel> {
    public MainViewModel(@NonNull Application application, ReportModel model) {
        super(application, model);
    }
}
