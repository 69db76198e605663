/*
 * Wraps one RewardEntity in an observable field for a row under ShopViewModel. The entity is set
 * once here, and the field lets a layout observe any later replacement.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tx.newreward.entity.RewardEntity;
import me.tx.newreward.viewmodel.ShopViewModel;

/** One task the shop's owner publishes. */
public class ShopItemViewModel extends ItemViewModel<ShopViewModel> {
  public final ObservableField<RewardEntity> entity = new ObservableField<>();

  public ShopItemViewModel(@NonNull ShopViewModel viewModel, RewardEntity entity) {
    super(viewModel);
    this.entity.set(entity);
  }
}
