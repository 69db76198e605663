/*
 * A thin subclass of RewardItemViewModelBase. Both constructors pass the owning view model, and
 * optionally a RewardSequential source, straight to the superclass.
 */
package unnamed;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tx.newreward.entity.RewardSequential;

public class SequentialRewardViewModel extends RewardItemViewModelBase {
    public SequentialRewardViewModel(BaseViewModel vm) {
        super(vm);
    }

    public SequentialRewardViewModel(BaseViewModel vm, RewardSequential source) {
        super(vm, source);
    }
}
