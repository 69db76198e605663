/*
 * Turns a task-accept record into a list item with two click commands. One views a report and one
 * calls ReportRetrialAcceptSuc, and each passes this item to the TaskRecordViewModel.
 */
package unnamed;

import me.tx.newreward.entity.TaskAcceptRecordEntity;
import me.tx.newreward.viewmodel.TaskRecordViewModel;

public class TaskRecordItem extends RecordItemBaseViewModel {


    public TaskRecordItem(TaskRecordViewModel viewModel, TaskAcceptRecordEntity entity) {
        super(viewModel, entity);
    }


    /**
     * Both actions read the inherited viewModel field at click time and cast it to
     * TaskRecordViewModel, the type the constructor hands to the superclass.
     */
    public BindingCommand viewReportCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ((TaskRecordViewModel) viewModel).viewReport(TaskRecordItem.this);
        }
    });


    public BindingCommand retrialSuccessCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ((TaskRecordViewModel) viewModel).ReportRetrialAcceptSuc(TaskRecordItem.this);
        }
    });


}
