package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.viewmodel.HomeEntryViewModel;

/** The home_entry layout: a title and the list text of a HomeEntryViewModel. */
public class HomeEntryBinding extends ViewDataBinding {
  public final TextView titleText;
  public final TextView listText;
  protected HomeEntryViewModel viewModel;
  private boolean dirty = true;

  public HomeEntryBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private HomeEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2);
    ((View) bindings[0]).setTag(null);
    titleText = (TextView) bindings[1];
    listText = (TextView) bindings[2];
    titleText.setTag(null); listText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (1 != variableId) return false;
    viewModel = (HomeEntryViewModel) variable;
    invalidateAll();
    return true;
  }

  @Override
  public void invalidateAll() { dirty = true; requestRebind(); }

  @Override
  public boolean hasPendingBindings() { return dirty; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { dirty = true; return true; }

  @Override
  protected void executeBindings() {
    dirty = false;
    HomeEntryViewModel vm = viewModel;
    updateRegistration(0, vm == null ? null : vm.titleText);
    updateRegistration(1, vm == null ? null : vm.listText);
    titleText.setText(vm == null ? null : vm.titleText.get());
    listText.setText(vm == null ? null : vm.listText.get());
  }
}
