/*
 * Exposes four click commands for one reward-task group item. Each command casts the inherited
 * viewModel to RewardViewModel and hands it this item: opening ReleaseGroupActivity for the item's
 * id, or calling missionAudit, initReFundTask or disbandGroup.
 */
package unnamed;

import android.os.Bundle;

import me.tx.newreward.activity.ReleaseGroupActivity;
import me.tx.newreward.entity.reward.TaskTipEntity;
import me.tx.newreward.viewmodel.RewardViewModel;

public class GroupViewModel extends RewardTipViewModel {
    public BindingCommand releaseGroupCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The item's id is passed under "parentId"; if entity.get() returns null, getId()
            // throws a NullPointerException on click.
            Bundle bundle = new Bundle();
            bundle.putLong("parentId", entity.get().getId());
            ((RewardViewModel) viewModel).startActivity(ReleaseGroupActivity.class, bundle);
        }
    });
    /**
     * GroupViewModel.this is passed, not the anonymous action, so the receiver gets the item
     * itself.
     */
    public BindingCommand missionAuditCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ((RewardViewModel) viewModel).missionAudit(GroupViewModel.this);
        }
    });
    public BindingCommand refundCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ((RewardViewModel) viewModel).initReFundTask(GroupViewModel.this);
        }
    });
    public BindingCommand disbandGroupCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ((RewardViewModel) viewModel).disbandGroup(GroupViewModel.this);
        }
    });

    public GroupViewModel(RewardViewModel viewModel) {
        super(viewModel);
    }

    public GroupViewModel(RewardViewModel viewModel, TaskTipEntity taskTipEntity) {
        super(viewModel, taskTipEntity);
    }
}
