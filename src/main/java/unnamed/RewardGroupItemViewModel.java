/*
 * Reward-group item that adds republish and delete commands, both of which hand this item back to
 * its RewardViewModel parent.
 */
package unnamed;

import me.tx.newreward.entity.reward.TaskTipEntity;
import me.tx.newreward.viewmodel.RewardViewModel;

public class RewardGroupItemViewModel extends RewardTipViewModel {
    public BindingCommand rePublishGroupCommand;
    public RewardGroupItemViewModel(RewardViewModel viewModel, TaskTipEntity data) {
        super(viewModel, data);
        // Casts the inherited viewModel field, so the parent must be a RewardViewModel when the
        // command fires.
        rePublishGroupCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                ((RewardViewModel) RewardGroupItemViewModel.this.viewModel).rePublishGroup(RewardGroupItemViewModel.this);
            }
        });
    }

    public RewardGroupItemViewModel(RewardViewModel viewModel) {
        super(viewModel);
        // Same republish command as the other constructor, so items built either way behave the
        // same.
        rePublishGroupCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                ((RewardViewModel) RewardGroupItemViewModel.this.viewModel).rePublishGroup(RewardGroupItemViewModel.this);
            }
        });
    }

    /**
     * A field initializer, so it runs before either constructor body and exists for items built
     * either way.
     */
    public BindingCommand deleteCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ((RewardViewModel) viewModel).delGroupRewardTask(RewardGroupItemViewModel.this);
        }
    });
}
