package unnamed;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tx.newreward.entity.spread.SpreadUserEntity;

/** One invitee of the spread statistics list, shown as its progress list (process_list). */
public class SpreadStatisticsItemViewModel extends SpreadProcessListViewModel {
  public final SpreadUserEntity entity;

  public SpreadStatisticsItemViewModel(BaseViewModel viewModel, SpreadUserEntity entity) {
    super(viewModel, entity.getProcessList());
    this.entity = entity;
  }
}
