/*
 * Mission list item that adds two commands to BaseMissionViewModel. One command hands the item to
 * a MissionViewModel parent so it can cancel the acceptance. The other opens the task detail
 * screen for the item's mission. Both commands read viewModel and missionEntity from the base
 * class.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tx.newreward.activity.TaskDetialActivity;
import me.tx.newreward.entity.mine.MineMissionEntity;
import me.tx.newreward.viewmodel.MissionViewModel;

/**
 * 可撤销任务
 */
public class MissionItemViewModel2 extends BaseMissionViewModel {

    public MissionItemViewModel2(@NonNull BaseViewModel viewModel, MineMissionEntity tEntity, boolean isHall) {
        super(viewModel, tEntity, isHall);
    }
    public MissionItemViewModel2(@NonNull BaseViewModel viewModel) {
        super(viewModel);
    }

    /**
     * 撤销接单
     */
    public BindingCommand cancelAcceptCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // This does nothing unless viewModel is a MissionViewModel. The item itself is passed so the
            // handler knows which entry to cancel.
            if (viewModel instanceof MissionViewModel) {
                ((MissionViewModel) viewModel).cancelAccept(MissionItemViewModel2.this);
            }
        }
    });

    /**
     * 任务条目进入详情
     */
    public BindingCommand openDetailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The detail screen receives the mission's id under "acceptID" and a fixed openType of
            // 3. missionEntity must hold an entity when the command runs, since its id is read
            // directly.
            Bundle bundle = new Bundle();
            bundle.putLong("acceptID", missionEntity.get().getId());
            bundle.putInt("openType", 3);
            viewModel.startActivity(TaskDetialActivity.class, bundle);
        }
    });
}
