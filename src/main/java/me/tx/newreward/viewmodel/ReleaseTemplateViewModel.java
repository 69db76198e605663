package me.tx.newreward.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import me.tx.newreward.base.ToolbarViewModel;
import unnamed.ReportModel;

/** The view model type ReleaseTemplateBinding holds (no screen shows a template list). */
public class ReleaseTemplateViewModel extends ToolbarViewModel<ReportModel> {
    public ReleaseTemplateViewModel(@NonNull Application application, ReportModel model) {
        super(application, model);
    }
}
