/*
 * Reward task item view model whose deleteCommand asks the owning RewardViewModel to remove this
 * item.
 */
package unnamed;

import me.tx.newreward.entity.reward.TaskTipEntity;
import me.tx.newreward.viewmodel.RewardViewModel;

public class RewardTaskItemViewModel2 extends RewardTipViewModel {

    // command响应 删除任务命令
    public BindingCommand deleteCommand = new BindingCommand(new BindingAction() {
        // The cast needs viewModel to hold a RewardViewModel; both constructors pass one to the
        // superclass.
        @Override
        public void call() {
            ((RewardViewModel) viewModel).delRewardTask(RewardTaskItemViewModel2.this);
        }
    });

    public RewardTaskItemViewModel2(RewardViewModel viewModel) {
        super(viewModel);
    }

    public RewardTaskItemViewModel2(RewardViewModel viewModel, TaskTipEntity model) {
        super(viewModel, model);
    }


}
