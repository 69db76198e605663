/*
 * Item model for one task accept record whose three commands forward taps: one opens
 * InputReasonCommonActivity for the record, the other two call the owning TaskRecordViewModel with
 * this item.
 */
package unnamed;

import android.os.Bundle;

import me.tx.newreward.activity.InputReasonCommonActivity;
import me.tx.newreward.entity.TaskAcceptRecordEntity;
import me.tx.newreward.viewmodel.TaskRecordViewModel;

public class TaskRecordItemViewModel extends RecordItemBaseViewModel {
    public TaskRecordItemViewModel(TaskRecordViewModel viewModel, TaskAcceptRecordEntity taskAcceptRecordEntity) {
        super(viewModel, taskAcceptRecordEntity);
    }

    /**
     * Puts the record's accepted and accusation ids plus viewType 6 in the bundle; recordEntity
     * must hold a value or get() returns null and the call throws.
     */
    public BindingCommand showReasonCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle =new Bundle();
            bundle.putLong("acceptedID",recordEntity.get().getAcceptedId());
            bundle.putLong("accusationId",recordEntity.get().getAccusationId());
            bundle.putInt("viewType", 6);
            viewModel.startActivity(InputReasonCommonActivity.class,bundle);
        }
    });

    /**
     * Unchecked cast; the constructor accepts only a TaskRecordViewModel.
     */
    public BindingCommand viewReportCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
             ((TaskRecordViewModel)viewModel).viewReport(TaskRecordItemViewModel.this);
        }
    });

    public BindingCommand retrialCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ((TaskRecordViewModel)viewModel).ReportRetrialAcceptSuc(TaskRecordItemViewModel.this);
        }
    });
}
