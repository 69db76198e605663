package unnamed;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tx.newreward.entity.RewardEntity;

/** A task row with a sort part and a review-time part (item_reward): the page sets the two commands. */
public class RewardViewModel2 extends ItemViewModel<BaseViewModel> {
  public final ObservableField<RewardEntity> entity = new ObservableField<>();
  public final ObservableField<Boolean> isShowSort = new ObservableField<>(false);
  public final ObservableField<Boolean> isShowRewardTime = new ObservableField<>(false);
  public BindingCommand categoryCommand;
  public BindingCommand sortCommand;

  public RewardViewModel2(BaseViewModel viewModel, RewardEntity entity) {
    super(viewModel);
    this.entity.set(entity);
  }
}
