/*
 * Reward tip item whose two commands call into the owning RewardViewModel: one cancels publishing
 * of this item, the other opens ReleaseActivity with the entity's id.
 */
package unnamed;

import android.os.Bundle;

import me.tx.newreward.activity.ReleaseActivity;
import me.tx.newreward.entity.reward.TaskTipEntity;
import me.tx.newreward.viewmodel.RewardViewModel;

public class RewardItemViewModel2 extends RewardTipViewModel {
    public RewardItemViewModel2(RewardViewModel viewModel) {
        super(viewModel);
    }
    public RewardItemViewModel2(RewardViewModel viewModel, TaskTipEntity taskTipEntity) {
        super(viewModel, taskTipEntity);
    }

    /**
     * Casts viewModel to RewardViewModel without a check; both constructors accept only that type.
     */
    public BindingCommand cancelPublishCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ((RewardViewModel)viewModel).cancelPublish(RewardItemViewModel2.this);
        }
    });

    /**
     * Puts the entity id under "rewardId"; entity must hold a value or getId throws.
     */
    public BindingCommand publishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putLong("rewardId",entity.get().getId());
            ((RewardViewModel)viewModel).startActivity(ReleaseActivity.class, bundle);
        }
    });
}
