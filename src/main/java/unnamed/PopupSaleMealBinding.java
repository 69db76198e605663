/*
 * Shows one sale offer with a count stepper and its total, and wires the three buttons to the view
 * model's commands. No dirty flags are kept: every pass redoes all texts and listeners, and work
 * only happens once a view model is set.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Locale;

import me.tx.newreward.entity.prop.SaleEntity;
import me.tx.newreward.viewmodel.dialog.SaleMealViewModel;

/** Binding of popup_sale_meal: the sale, the count with minus/plus, the total and the buy button. */
public class PopupSaleMealBinding extends ViewDataBinding {
  private final TextView nameText, countText, totalText;
  private final View minusView, plusView, buyView;
  @Nullable protected SaleMealViewModel viewModel;

  public PopupSaleMealBinding(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 2);
    // Seven slots: the root at 0 and the six views at 1 to 6, whose order the casts below depend
    // on.
    Object[] bindings = mapBindings(bindingComponent, root, 7, null, null);
    this.nameText = (TextView) bindings[1];
    this.minusView = (View) bindings[2];
    this.countText = (TextView) bindings[3];
    this.plusView = (View) bindings[4];
    this.totalText = (TextView) bindings[5];
    this.buyView = (View) bindings[6];
    // No first pass is queued here; it comes from setViewModel.
    setRootTag(root);
  }

  public void setViewModel(@Nullable SaleMealViewModel viewModel) {
    this.viewModel = viewModel;
    requestRebind();
  }

  @Nullable
  public SaleMealViewModel getViewModel() {
    return viewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 != variableId) return false;
    setViewModel((SaleMealViewModel) variable);
    return true;
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work whenever a view model is set, whether or not anything changed.
    return viewModel != null;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true asks the base class to rebind after any change to sale or count.
    return true;
  }

  @Override
  protected void executeBindings() {
    SaleMealViewModel vm = viewModel;
    // With no view model the views keep what they last showed.
    if (vm == null) return;
    updateRegistration(0, vm.sale);
    updateRegistration(1, vm.count);
    SaleEntity s = vm.sale.get();
    int n = vm.count.get();
    nameText.setText(s == null ? null : s.getPropName());
    countText.setText(String.valueOf(n));
    // The total is price times count with two decimals: price 1.5 and count 3 give 4.50; Locale.US
    // keeps the decimal point a dot.
    totalText.setText(s == null ? null : String.format(Locale.US, "合计%.2f元", s.getPrice() * n));
    minusView.setOnClickListener(v -> vm.minusCommand.execute());
    plusView.setOnClickListener(v -> vm.plusCommand.execute());
    buyView.setOnClickListener(v -> vm.buyCommand.execute());
  }
}
