/*
 * Wraps a reward task tip as a list item with two click commands, republish and delete. Each
 * command hands this item back to the owning RewardViewModel. The item extends RewardTipViewModel,
 * which receives the view model and, in the second constructor, a TaskTipEntity.
 */
package unnamed;

import me.tx.newreward.entity.reward.TaskTipEntity;
import me.tx.newreward.viewmodel.RewardViewModel;

public class RewardTaskItem extends RewardTipViewModel {
    public BindingCommand rePublishCommand;

    public RewardTaskItem(RewardViewModel viewModel) {
        super(viewModel);
        // The action captures the constructor argument itself, so it calls rePublish on the view
        // model passed in here.
        rePublishCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                ((RewardViewModel) viewModel).rePublish(RewardTaskItem.this);
            }
        });
    }

    public RewardTaskItem(RewardViewModel viewModel, TaskTipEntity entity) {
        super(viewModel, entity);
        rePublishCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                ((RewardViewModel) viewModel).rePublish(RewardTaskItem.this);
            }
        });
    }

    /**
     * Field initializers run right after super(...) in both constructors. When clicked, this
     * action reads the inherited viewModel field and casts it to RewardViewModel; a value of
     * another type would throw ClassCastException.
     */
    public BindingCommand deleteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ((RewardViewModel) viewModel).delRewardTask(RewardTaskItem.this);
        }
    });
}
