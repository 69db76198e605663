/*
 * Tip item view model whose two commands forward this item to the parent RewardViewModel, either
 * to set up a refund task or to start a mission audit.
 */
package unnamed;

import me.tx.newreward.entity.reward.TaskTipEntity;
import me.tx.newreward.viewmodel.RewardViewModel;

public class TaskTipItemViewModel extends RewardTipViewModel {

    public TaskTipItemViewModel(RewardViewModel viewModel, TaskTipEntity tipEntity) {
        super(viewModel, tipEntity);
    }

    public TaskTipItemViewModel(RewardViewModel viewModel) {
        super(viewModel);
    }

    /**
     * Each call casts the parent view model to RewardViewModel and passes this item, not its
     * entity.
     */
    public BindingCommand initReFundTaskCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ((RewardViewModel) TaskTipItemViewModel.this.viewModel).initReFundTask(TaskTipItemViewModel.this);
        }
    });

    public BindingCommand missionAuditCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ((RewardViewModel) TaskTipItemViewModel.this.viewModel).missionAudit(TaskTipItemViewModel.this);
        }
    });
}
