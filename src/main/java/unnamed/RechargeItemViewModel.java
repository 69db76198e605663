/*
 * One amount cell of the recharge grid; a tap reports itself to the parent recharge view model.
 */
package unnamed;

import androidx.databinding.ObservableBoolean;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tx.newreward.viewmodel.RechargeViewModel;

/** One fixed recharge amount of the grid; a tap picks it. */
public class RechargeItemViewModel extends ItemViewModel<RechargeViewModel> {
  public final int money;
  /**
   * Starts unpicked; the recharge binding observes this flag to redraw the cell.
   */
  public final ObservableBoolean selected = new ObservableBoolean(false);
  /**
   * Passing this lets the parent's choose tell which amount was tapped.
   */
  public final BindingCommand clickCommand = new BindingCommand(() -> viewModel.choose(this));

  public RechargeItemViewModel(RechargeViewModel viewModel, int money) {
    super(viewModel);
    this.money = money;
  }
}
