package unnamed;

import me.tx.newreward.entity.RewardEntity;
import me.tx.newreward.viewmodel.TaskGroupDetailViewModel;

/** One child task of a group, shown as a task row (a tap opens its detail). */
public class TaskGroupTipViewModel extends TaskItemViewModel {
  public TaskGroupTipViewModel(TaskGroupDetailViewModel viewModel, RewardEntity entity) {
    super(viewModel, false, entity);
  }
}
