package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tx.newreward.entity.redEnvelopes.RewardRedTipEntity;
import me.tx.newreward.viewmodel.RedHallViewModel;

/** One envelope of the red hall; a tap asks the hall to open it. */
public class RedHallItemViewModel extends ItemViewModel<RedHallViewModel> {
  public final ObservableField<RewardRedTipEntity> entity = new ObservableField<>();
  public final BindingCommand openCommand = new BindingCommand(() -> viewModel.openRed(entity.get()));

  public RedHallItemViewModel(@NonNull RedHallViewModel viewModel, RewardRedTipEntity entity) {
    super(viewModel);
    this.entity.set(entity);
  }
}
