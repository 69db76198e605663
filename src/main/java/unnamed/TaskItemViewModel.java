/*
 * Item view model for one reward task row: it holds the RewardEntity, a fixed icon and the
 * observable flags the row layout reads. Constructors that take an entity also copy
 * isShowRewardTime from the parent view model and keep it updated through Messenger. detailCommand
 * opens either a group detail screen or a single task detail screen, depending on the entity's
 * parent id.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tx.newreward.activity.TaskDetialActivity;
import me.tx.newreward.activity.TaskGroupDetailActivity;
import me.tx.newreward.base.MyBaseViewModel;
import me.tx.newreward.entity.RewardEntity;

public class TaskItemViewModel extends MultiItemViewModel<MyBaseViewModel> {
    public ObservableField<RewardEntity> entity = new ObservableField<>();//佣金的Model
    public Drawable icon; //图标
    public ObservableField<Boolean> isViewSimilar = new ObservableField<>(true); //是否查看类似
    public ObservableField<Boolean> isShowRewardTime = new ObservableField<>(false);
     /**
      * This is separate from the observable isSameRelease, and only this plain flag is sent to the
      * detail screen. It stays false unless the constructor ending in a boolean sameRelease is
      * used.
      */
     private boolean  sameRelease;
    public ObservableField<Boolean> isSameRelease = new ObservableField<>(true); //是否同一发布

    /**
     * This constructor leaves entity null and never calls initShowTime, so isShowRewardTime stays
     * false and no Messenger registration is made.
     */
    public TaskItemViewModel(@NonNull MyBaseViewModel viewModel) {
        super(viewModel);
        icon = ContextCompat.getDrawable(viewModel.getApplication(), 2131623938);
    }

    public TaskItemViewModel(@NonNull MyBaseViewModel viewModel, boolean isSameRelease, RewardEntity rewardEntity) {
        super(viewModel);
        entity.set(rewardEntity);
        icon = ContextCompat.getDrawable(viewModel.getApplication(), 2131623938);
        this.isSameRelease.set(isSameRelease);
        initShowTime();
    }

    public TaskItemViewModel(@NonNull MyBaseViewModel viewModel, boolean isSameRelease, RewardEntity rewardEntity,boolean sameRelease) {
        super(viewModel);
        entity.set(rewardEntity);
        icon = ContextCompat.getDrawable(viewModel.getApplication(), 2131623938);
        this.isSameRelease.set(isSameRelease);
        this.sameRelease=sameRelease;
        initShowTime();
    }

    public TaskItemViewModel(@NonNull MyBaseViewModel viewModel, RewardEntity rewardEntity, boolean isSameRelease, Boolean isViewSimilar) {
        super(viewModel);
        entity.set(rewardEntity);
        icon = ContextCompat.getDrawable(viewModel.getApplication(), 2131623938);
        this.isViewSimilar.set(isViewSimilar);
        this.isSameRelease.set(isSameRelease);
        initShowTime();
    }

    /**
     * Reads the current value once, then re-reads it from the parent whenever a message arrives on
     * the "SETTING_RWWARD_SHOWTIME" token. The Integer payload itself is ignored, and the
     * registration is keyed on this item.
     */
    private void initShowTime(){
        isShowRewardTime.set(viewModel.getIsShowRewardTime());
        Messenger.getDefault().register(this, "SETTING_RWWARD_SHOWTIME", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer msg) {
                isShowRewardTime.set(viewModel.getIsShowRewardTime());
            }
        });
    }

    public BindingCommand detailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putParcelable("entity", entity.get());
            bundle.putBoolean("isViewSimilar", isViewSimilar.get());
            bundle.putBoolean("isSameRelease", sameRelease);
            // A negative parent id selects the group screen: -1 opens TaskGroupDetailActivity,
            // while 0 or 42 opens TaskDetialActivity. entity must be set, because getParentId is
            // called on it directly.
            if (entity.get().getParentId() < 0) {
                viewModel.startActivity(TaskGroupDetailActivity.class, bundle);
            } else {
                viewModel.startActivity(TaskDetialActivity.class, bundle);
            }
        }
    });
}
