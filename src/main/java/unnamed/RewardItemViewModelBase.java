/*
 * Wraps one sequential reward step for a list row as an observable entity that the row's binding
 * reads. The two-argument constructor sets the entity, while the one-argument constructor leaves
 * it empty for the caller to set later.
 */
package unnamed;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tx.newreward.entity.RewardSequential;

/** One step of a sequential reward in a list: its entity. */
public class RewardItemViewModelBase extends ItemViewModel<BaseViewModel> {
  /**
   * Final, so a binding registered on this field stays valid; new content goes in through set().
   */
  public final ObservableField<RewardSequential> entity = new ObservableField<>();

  public RewardItemViewModelBase(BaseViewModel viewModel) {
    super(viewModel);
  }

  public RewardItemViewModelBase(BaseViewModel viewModel, RewardSequential reward) {
    super(viewModel);
    entity.set(reward);
  }
}
