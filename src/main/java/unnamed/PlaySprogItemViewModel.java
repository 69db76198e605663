/*
 * Wraps one task entity for a list row and sends taps to the parent screen's view model.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tx.newreward.entity.SprogTaskEntity;
import me.tx.newreward.viewmodel.PlaySprogViewModel;

/** A beginner or achievement task; a tap does it or claims its reward. */
public class PlaySprogItemViewModel extends ItemViewModel<PlaySprogViewModel> {
  public final ObservableField<SprogTaskEntity> entity = new ObservableField<>();
  /**
   * The entity is read when the tap happens, so a later set on entity changes what clickItem
   * receives.
   */
  public final BindingCommand clickCommand = new BindingCommand(() -> viewModel.clickItem(entity.get()));

  public PlaySprogItemViewModel(@NonNull PlaySprogViewModel viewModel, SprogTaskEntity entity) {
    super(viewModel);
    this.entity.set(entity);
  }
}
