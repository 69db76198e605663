/*
 * Item view model for one task-accept record; it adds nothing to RecordItemBaseViewModel.
 */
package unnamed;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tx.newreward.entity.TaskAcceptRecordEntity;

public class TaskAcceptRecordItemViewModel extends RecordItemBaseViewModel {
    public TaskAcceptRecordItemViewModel(BaseViewModel context, TaskAcceptRecordEntity data) {
        super(context, data);
    }
}
