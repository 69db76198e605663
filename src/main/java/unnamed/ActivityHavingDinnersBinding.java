/*
 * Binds the dinner screen's title and back button to HavingDinnersViewModel. The progress bar is
 * exposed so code outside the binding can drive it. Setting the view model requests a rebind, and
 * executeBindings watches the title field and sets the back listener.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.ui.HorizontalProgressView;
import me.tx.newreward.viewmodel.HavingDinnersViewModel;

/** Binding of activity_having_dinners: the title and the progress bar. */
public class ActivityHavingDinnersBinding extends ViewDataBinding {
  /**
   * Public and never set by executeBindings, so the owner of the binding updates the progress
   * itself.
   */
  public final HorizontalProgressView progressView;
  private final View backView;
  private final TextView titleText;
  @Nullable protected HavingDinnersViewModel viewModel;

  public ActivityHavingDinnersBinding(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    // Four slots, of which 1 to 3 are read here.
    Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
    this.backView = (View) bindings[1];
    this.titleText = (TextView) bindings[2];
    this.progressView = (HorizontalProgressView) bindings[3];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts only variable id 1.
    if (1 != variableId) return false;
    this.viewModel = (HavingDinnersViewModel) variable;
    requestRebind();
    return true;
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True whenever a view model is set.
    return viewModel != null;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return true;
  }

  @Override
  protected void executeBindings() {
    HavingDinnersViewModel vm = viewModel;
    if (vm == null) return;
    // Watching the title at index 0 means a later title change triggers a rebind.
    updateRegistration(0, vm.titleText);
    titleText.setText(vm.titleText.get());
    // The listener is replaced on each rebind and calls the current view model's back command.
    backView.setOnClickListener(v -> vm.backCommand.execute());
  }
}
