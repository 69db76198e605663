package unnamed;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tx.newreward.viewmodel.dialog.TaskAppraiseViewModel;

/** One appraisal row of the task appraisal sheet. */
public class AppraiseItemViewModel extends ItemViewModel<TaskAppraiseViewModel> {
  public AppraiseItemViewModel(@NonNull TaskAppraiseViewModel viewModel) {
    super(viewModel);
  }
}
