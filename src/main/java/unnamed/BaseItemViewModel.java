/*
 * Passes the parent view model straight to MVVMHabit's ItemViewModel constructor and adds nothing,
 * so it behaves exactly as that base class.
 */
package unnamed;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

/** The name RedenvelopesItemViewModel gives MVVMHabit's ItemViewModel. */
public class BaseItemViewModel<VM extends BaseViewModel> extends ItemViewModel<VM> {
  public BaseItemViewModel(@NonNull VM viewModel) {
    super(viewModel);
  }
}
