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
            // Skipped unless a_4 is a MissionViewModel, so the cast cannot throw.
            if(a_4 instanceof MissionViewModel){
                ((MissionViewModel)a_4).reportGiveUpAcceypt(MissionItemViewModel.this);
            }
        }
    });

    public BindingCommand detailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The id is read when the tap happens, not at construction. The started activity looks
            // these keys up by their exact strings, so renaming one here breaks that lookup.
            bundle.putLong("acceptID",missionEntity.get().getId());
            bundle.putInt("openType", 0);
            a_4.startActivity(TaskDetialActivity.class, bundle);
        }
    });

    public BindingCommand appraiseCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(a_4 instanceof MissionViewModel) {
                ((MissionViewModel) a_4).appraise(MissionItemViewModel.this);
            }
        }
    });

    public BindingCommand redOpenCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(a_4 instanceof MissionViewModel) {
                ((MissionViewModel) a_4).openRed(MissionItemViewModel.this);
            }
        }
    });

    public BindingCommand viewReportCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same guard as above: for any other view model the tap is ignored.
            if(a_4 instanceof MissionViewModel) {
                ((MissionViewModel) a_4).viewReport(MissionItemViewModel.this);
            }
        }
    });
}
