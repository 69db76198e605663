/*
 * Binds one shop task row from a ShopItemViewModel: the entity's reward title and its market price
 * in yuan. The view model and its entity must be set before bindings run. The binding observes no
 * fields, so a new entity shows only after setVariable or invalidateAll requests a rebind.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Locale;

import me.tx.newreward.entity.RewardEntity;

/** Binding of item_shop_task: a task of the shop (title, price). */
public class ItemShopTaskBinding extends ViewDataBinding {
  private final TextView titleText, priceText;
  @Nullable protected ShopItemViewModel viewModel;

  public ItemShopTaskBinding(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Three views are mapped: the root, the title and the price.
    Object[] bindings = mapBindings(bindingComponent, root, 3, null, null);
    this.titleText = (TextView) bindings[1];
    this.priceText = (TextView) bindings[2];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 != variableId) return false;
    this.viewModel = (ShopItemViewModel) variable;
    requestRebind();
    return true;
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return viewModel != null;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    RewardEntity e = viewModel.entity.get();
    titleText.setText(e.getRewardTitle());
    // A market price of 1.5 shows as "1.50元".
    priceText.setText(String.format(Locale.US, "%.2f元", e.getMarketPrice()));
  }
}
