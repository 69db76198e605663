package unnamed;

import androidx.databinding.ObservableField;

import me.tx.newreward.entity.TrialAppEntity;
import me.tx.newreward.viewmodel.GameViewModel;

/** A trial app of the game hall: downState 4 once it is installed; open plays it, check asks for the reward by the time played. */
public class LinearViewModel extends GameItemViewModel {
  public final ObservableField<TrialAppEntity> appEntity = new ObservableField<>();
  public final ObservableField<Integer> downState = new ObservableField<>(0);
  public String packageName;
  public final BindingCommand openCommand = new BindingCommand(() -> {
    if (downState.get() == 4) viewModel.uiEvents.openAppEvent.setValue(this.packageName);
    else ToastUtils.infoShort("请先下载安装该应用");
  });
  public final BindingCommand checkCommand = new BindingCommand(() -> viewModel.uiEvents.checkUsageEvent.setValue((int) appEntity.get().getId()));

  public LinearViewModel(GameViewModel viewModel, TrialAppEntity entity, boolean installed) {
    super(viewModel);
    appEntity.set(entity);
    packageName = entity.getPackageName();
    downState.set(installed ? 4 : 0);
  }
}
