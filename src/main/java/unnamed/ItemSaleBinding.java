/*
 * Binds one sale row from two variables. The SaleEntity fills the name and the price, and the buy
 * text hands that sale to the SaleViewModel. executeBindings reads both variables directly, so
 * both must be set before bindings run. No field is observed, so changes to the sale show only
 * after setVariable or invalidateAll.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Locale;

import me.tx.newreward.entity.prop.SaleEntity;
import me.tx.newreward.viewmodel.SaleViewModel;

/** Binding of item_sale: one sale (variable 1) and its buy button, which goes to the shop (variable 2). */
public class ItemSaleBinding extends ViewDataBinding {
  private final TextView nameText, priceText, buyText;
  private SaleEntity sale;
  private SaleViewModel shop;

  public ItemSaleBinding(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
    this.nameText = (TextView) bindings[1];
    this.priceText = (TextView) bindings[2];
    this.buyText = (TextView) bindings[3];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Variable 1 is the sale and variable 2 is the shop view model. Any other id returns false
    // without a rebind.
    if (variableId == 1) sale = (SaleEntity) variable;
    else if (variableId == 2) shop = (SaleViewModel) variable;
    else return false;
    requestRebind();
    return true;
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return sale != null;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    SaleEntity s = sale;
    SaleViewModel vm = shop;
    nameText.setText(s.getPropName());
    // A price of 3 shows as "3.00元"; Locale.US fixes a dot as the decimal mark.
    priceText.setText(String.format(Locale.US, "%.2f元", s.getPrice()));
    // The click captures the sale and view model of this pass, so it buys the sale that was shown.
    buyText.setOnClickListener(v -> vm.buy(s));
  }
}
