/*
 * Wraps one TaskAppraiseEntity as a list row owned by a TaskAppraiseViewModel.
 */
package unnamed;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tx.newreward.entity.TaskAppraiseEntity;
import me.tx.newreward.viewmodel.dialog.TaskAppraiseViewModel;

/** One appraisal row of the task appraisal sheet. */
public class AppraiseItemViewModel extends ItemViewModel<TaskAppraiseViewModel> {
  /**
   * Set once; the row binding reads the avatar, name, score and content from it.
   */
  public final TaskAppraiseEntity entity;

  public AppraiseItemViewModel(@NonNull TaskAppraiseViewModel viewModel, TaskAppraiseEntity entity) {
    super(viewModel);
    this.entity = entity;
  }
}
