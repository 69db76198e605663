/*
 * Tip item view model whose cancel command hands the item itself to
 * RewardViewModel.cancelGroupPublish.
 */
package unnamed;

import me.tx.newreward.entity.reward.TaskTipEntity;
import me.tx.newreward.viewmodel.RewardViewModel;

public class TaskTipItemViewModel2 extends RewardTipViewModel {

    /**
     * Casts the inherited viewModel field to RewardViewModel; both constructors take a
     * RewardViewModel.
     */
    public BindingCommand cancelCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ((RewardViewModel)viewModel).cancelGroupPublish(TaskTipItemViewModel2.this);
        }
    });


    public TaskTipItemViewModel2(RewardViewModel viewModel) {
        super(viewModel);

    }

    public TaskTipItemViewModel2(RewardViewModel viewModel, TaskTipEntity taskTipEntity) {
        super(viewModel, taskTipEntity);

    }
}
