package me.tx.newreward.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import me.tx.newreward.base.ToolbarViewModel;
import unnamed.ReportModel;

/** A page of a title bar over a container (the facade layout): its bar is its own toolbar. */
public class FacadeViewModel extends ToolbarViewModel<ReportModel> {
    public final ToolbarViewModel<ReportModel> toolbar = this;

    public FacadeViewModel(@NonNull Application application, ReportModel model) {
        super(application, model);
    }
}
