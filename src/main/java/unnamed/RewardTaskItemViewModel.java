/*
 * Adds four click commands to a RewardTipViewModel item. Each command casts the parent view model
 * to RewardViewModel and passes this item to openTask, missionAudit, suspendTask or
 * initReFundTask.
 */
package unnamed;

import me.tx.newreward.entity.reward.TaskTipEntity;
import me.tx.newreward.viewmodel.RewardViewModel;

public class RewardTaskItemViewModel extends RewardTipViewModel {
    /**
     * Each command casts the view model when it fires and hands over this item object itself
     * rather than its data.
     */
    public BindingCommand openTaskCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ((RewardViewModel)viewModel).openTask(RewardTaskItemViewModel.this);
        }
    });
    //提交审核
    public BindingCommand missionAuditCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ((RewardViewModel)viewModel).missionAudit(RewardTaskItemViewModel.this);
        }
    });
    //暂停任务
    public BindingCommand suspendTaskCommand;
    //退款
    public BindingCommand refundCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ((RewardViewModel)viewModel).initReFundTask(RewardTaskItemViewModel.this);
        }
    });
    public RewardTaskItemViewModel(RewardViewModel viewModel) {
        super(viewModel);
        // Built in both constructors rather than by an initializer. The qualified
        // RewardTaskItemViewModel.this.viewModel reads the inherited field, since a bare viewModel
        // here would mean the constructor parameter.
        suspendTaskCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                ((RewardViewModel)RewardTaskItemViewModel.this.viewModel).suspendTask(RewardTaskItemViewModel.this);
            }
        });
    }

    public RewardTaskItemViewModel(RewardViewModel viewModel, TaskTipEntity item) {
        super(viewModel, item);
        suspendTaskCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                ((RewardViewModel)RewardTaskItemViewModel.this.viewModel).suspendTask(RewardTaskItemViewModel.this);
            }
        });
    }
}
