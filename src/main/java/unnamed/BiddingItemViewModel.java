/*
 * View model for one row of a bidding list, holding a BiddingEntity in an observable field that
 * the layout binds to. A click on the row opens either the group detail screen or the single-task
 * detail screen, depending on the entity's parent id, and passes the task id as an extra.
 */
package unnamed;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tx.newreward.activity.TaskDetialActivity;
import me.tx.newreward.activity.TaskGroupDetailActivity;
import me.tx.newreward.entity.BiddingEntity;

public class BiddingItemViewModel extends ItemViewModel<BaseViewModel> {

    public ObservableField<BiddingEntity> bidding = new ObservableField<>();

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // A negative parentId opens the group detail screen with taskId stored under
            // "groupId". A parentId of zero or more opens the task detail screen with the same id
            // stored under "rewardId".
            if (bidding.get().getParentId()<0) {
                bundle.putLong("groupId", bidding.get().getTaskId());
                viewModel.startActivity(TaskGroupDetailActivity.class, bundle);
            }else {
                bundle.putLong("rewardId", bidding.get().getTaskId());
                viewModel.startActivity(TaskDetialActivity.class, bundle);
            }
        }
    });

    /**
     * This constructor leaves bidding empty, so the caller must set it before the click command
     * can run.
     */
    public BiddingItemViewModel(BaseViewModel viewModel) {
        super(viewModel);
    }

    public BiddingItemViewModel(BaseViewModel viewModel, BiddingEntity biddingEntity) {
        super(viewModel);
        bidding.set(biddingEntity);
    }
}
