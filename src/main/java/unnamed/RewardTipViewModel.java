/*
 * Item model for one of my published rewards. It holds the entity and two commands that call back
 * into the owning RewardViewModel: one opens the log screen for this reward, and one asks the page
 * to top it.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tx.newreward.activity.RewardLogActivity;
import me.tx.newreward.entity.reward.TaskTipEntity;
import me.tx.newreward.viewmodel.RewardViewModel;

/** One of my published rewards in the list; a tap opens its operation log. */
public class RewardTipViewModel extends ItemViewModel<RewardViewModel> {
    public ObservableField<TaskTipEntity> entity = new ObservableField<>();
    public BindingCommand clickCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        // The entity is read at tap time, so it must be set by then; its id is passed under the
        // "rewardId" key.
        bundle.putLong("rewardId", entity.get().getId());
        viewModel.startActivity(RewardLogActivity.class, bundle);
    });

    /**
     * Passes this item itself, so the page knows which reward to top.
     */
    public BindingCommand topCommand = new BindingCommand(() -> viewModel.topTask(this));

    public RewardTipViewModel(@NonNull RewardViewModel viewModel) {
        super(viewModel);
    }

    public RewardTipViewModel(@NonNull RewardViewModel viewModel, TaskTipEntity entity) {
        super(viewModel);
        this.entity.set(entity);
    }
}
