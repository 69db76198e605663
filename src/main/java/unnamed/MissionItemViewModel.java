/*
 * Item model for one mission entry whose commands forward taps to the owning view model. Opening
 * the detail works with any BaseViewModel; the other four commands act only when the owner is a
 * MissionViewModel and pass this item along.
 */
package unnamed;

import android.os.Bundle;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tx.newreward.activity.TaskDetialActivity;
import me.tx.newreward.entity.mine.MineMissionEntity;
import me.tx.newreward.viewmodel.MissionViewModel;

public class MissionItemViewModel extends BaseMissionViewModel {
    public MissionItemViewModel(BaseViewModel viewModel) {
        super(viewModel);
    }

    public MissionItemViewModel(BaseViewModel viewModel, MineMissionEntity mineMissionEntity, boolean isMine) {
        super(viewModel, mineMissionEntity, isMine);
    }

    public BindingCommand reportGiveUpCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Skipped unless viewModel is a MissionViewModel, so the cast cannot throw.
            if(viewModel instanceof MissionViewModel){
                ((MissionViewModel)viewModel).reportGiveUpAcceypt(MissionItemViewModel.this);
            }
        }
    });

    /**
     * Opens TaskDetialActivity with the entity's id under "acceptID" and openType 0; missionEntity
     * must hold an entity, since get() on an empty field returns null and getId would throw.
     */
    public BindingCommand detailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putLong("acceptID",missionEntity.get().getId());
            bundle.putInt("openType", 0);
            viewModel.startActivity(TaskDetialActivity.class, bundle);
        }
    });

    /**
     * Calls appraise on a MissionViewModel owner with this item; any other owner makes the tap a
     * no-op.
     */
    public BindingCommand appraiseCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(viewModel instanceof MissionViewModel) {
                ((MissionViewModel) viewModel).appraise(MissionItemViewModel.this);
            }
        }
    });

    /**
     * Same guard; hands this item to openRed.
     */
    public BindingCommand redOpenCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(viewModel instanceof MissionViewModel) {
                ((MissionViewModel) viewModel).openRed(MissionItemViewModel.this);
            }
        }
    });

    /**
     * Same guard; hands this item to viewReport.
     */
    public BindingCommand viewReportCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(viewModel instanceof MissionViewModel) {
                ((MissionViewModel) viewModel).viewReport(MissionItemViewModel.this);
            }
        }
    });
}
