/*
 * Item model wrapping one RewardEntity in an observable field, with a visibility flag that starts
 * true; its single command hands the entity to the owning view model.
 */
package unnamed;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tx.newreward.entity.RewardEntity;
import me.tx.newreward.viewmodel.dialog.ZhuanRewardViewModel;

public class RewardDetailItemViewModel extends MultiItemViewModel<BaseViewModel> {

    /**
     * Read by joinCommand at tap time, so a later set() changes what is joined.
     */
    public ObservableField<RewardEntity> rewardEntity = new ObservableField<>();

    public ObservableField<Boolean> visible = new ObservableField<>(true);
    /**
     * Leaves rewardEntity empty, so joinCommand would pass null until the field is set.
     */
    public RewardDetailItemViewModel(BaseViewModel viewModel) {
        super(viewModel);
    }
    public RewardDetailItemViewModel(BaseViewModel viewModel, RewardEntity rewardEntity) {
        super(viewModel);
        this.rewardEntity.set(rewardEntity);
    }

    public BindingCommand joinCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Acts only when viewModel is a ZhuanRewardViewModel. Otherwise the tap does nothing and the
            // cast cannot throw.
            if(viewModel instanceof ZhuanRewardViewModel){
                ((ZhuanRewardViewModel)viewModel).JoinRewardDetail(rewardEntity.get());
            }
        }
    });
}
