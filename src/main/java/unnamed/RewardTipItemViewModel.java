package unnamed;

import androidx.annotation.NonNull;

import me.tx.newreward.entity.reward.TaskTipEntity;
import me.tx.newreward.viewmodel.RewardViewModel;

public class RewardTipItemViewModel extends RewardTipViewModel{

    public RewardTipItemViewModel(@NonNull RewardViewModel viewModel, TaskTipEntity tEntity) {
        super(viewModel, tEntity);
    }

    public RewardTipItemViewModel(@NonNull RewardViewModel viewModel) {
        super(viewModel);
    }

    /**
     * 退款按钮
     */
    public BindingCommand refundCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Both commands pass this item so viewModel can act on the tapped entry. Nothing is checked
            // here before handing it over.
            viewModel.initReFundTask(RewardTipItemViewModel.this);
        }
    });

    /**
     * 审核按钮
     */
    public BindingCommand auditCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.missionAudit(RewardTipItemViewModel.this);
        }
    });


}
