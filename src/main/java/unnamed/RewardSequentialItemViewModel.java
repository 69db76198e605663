/*
 * Adds nothing to RewardItemViewModelBase: both constructors forward to it, one with the owning
 * BaseViewModel alone and one also with a RewardSequential entry.
 */
package unnamed;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tx.newreward.entity.RewardSequential;

public class RewardSequentialItemViewModel extends RewardItemViewModelBase {
    public RewardSequentialItemViewModel(@NonNull @NotNull BaseViewModel viewModel) {
        super(viewModel);
    }

    public RewardSequentialItemViewModel(@NonNull @NotNull BaseViewModel viewModel, RewardSequential reward) {
        super(viewModel, reward);
    }
}
