/*
 * List row of task-accept records that wraps one record in an observable field for its layout.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tx.newreward.entity.TaskAcceptRecordEntity;

/** A row of task-accept records. */
public class RecordItemBaseViewModel extends MultiItemViewModel<BaseViewModel> {
  /**
   * Observable so that setting a record rebinds any layout reading it.
   */
  public ObservableField<TaskAcceptRecordEntity> recordEntity = new ObservableField<>();

  public RecordItemBaseViewModel(@NonNull BaseViewModel viewModel, TaskAcceptRecordEntity entity) {
    super(viewModel);
    recordEntity.set(entity);
  }
}
