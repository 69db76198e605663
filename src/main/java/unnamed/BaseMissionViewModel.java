package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tx.newreward.entity.mine.MineMissionEntity;

/** A row of my taken missions: the mission and whether it is the user's own list. */
public class BaseMissionViewModel extends MultiItemViewModel<BaseViewModel> {
  public ObservableField<MineMissionEntity> missionEntity = new ObservableField<>();
  public boolean isMine;

  public BaseMissionViewModel(@NonNull BaseViewModel viewModel) { super(viewModel); }

  public BaseMissionViewModel(@NonNull BaseViewModel viewModel, MineMissionEntity entity, boolean isMine) {
    super(viewModel);
    missionEntity.set(entity);
    this.isMine = isMine;
  }
}
