/*
 * A ToolbarViewModel over ReportModel that only holds observable state for the admin center page:
 * the AdminCenterEntity and two flags. The BindingCommand fields are declared without values and
 * this class assigns none of them.
 */
package me.tx.newreward.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.entity.reward.AdminCenterEntity;
import unnamed.BindingCommand;
import unnamed.ReportModel;

/** The admin center of one of my rewards (admin_center): its figures and the actions the page sets. */
public class AdminCenterViewModel extends ToolbarViewModel<ReportModel> {
    public final ObservableField<AdminCenterEntity> entity = new ObservableField<>();
    /**
     * Both flags start false, so bindings read false rather than null before anything sets them.
     */
    public final ObservableField<Boolean> overSuspend = new ObservableField<>(false);
    public final ObservableField<Boolean> isBailRealse = new ObservableField<>(false);
    public BindingCommand topClickCommand, marketPriceClickCommand, suspendClickCommand, extraClickCommand, statsClickCommand,
            doingClickCommand, passedClickCommand, failedClickCommand, bailReleaseCommand, bottomClickCommand,
            gridItem1Command, gridItem2Command, gridItem3Command, gridItem4Command, gridItem5Command, gridItem6Command,
            gridItem7Command, gridItem8Command;

    public AdminCenterViewModel(@NonNull Application application, ReportModel model) {
        super(application, model);
    }
}
