package me.tx.newreward.viewmodel.dialog;

import android.app.Application;

import androidx.annotation.NonNull;

import me.tx.newreward.base.MyBaseViewModel;
import unnamed.ReportModel;

/** The view model type of the new-user activity's passed dialog (act_new_passed_dialog). */
public class ActNewPassedViewModel extends MyBaseViewModel<ReportModel> {
    public ActNewPassedViewModel(@NonNull Application application, ReportModel model) {
        super(application, model);
    }
}
