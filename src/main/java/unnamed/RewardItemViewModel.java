/*
 * List item view model that exposes one RewardEntity to data binding through an observable field;
 * the one-argument constructor leaves the field empty until it is set.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tx.newreward.entity.RewardEntity;

public class RewardItemViewModel extends ItemViewModel<BaseViewModel> {

    public ObservableField<RewardEntity> entity = new ObservableField<>();

    public RewardItemViewModel(@NonNull BaseViewModel viewModel) {
        super(viewModel);
    }

    public RewardItemViewModel(@NonNull BaseViewModel viewModel, RewardEntity rewardEntity) {
        super(viewModel);
        entity.set(rewardEntity);
    }


}
