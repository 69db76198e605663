package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.base.ToolbarViewModel;

/** Binding of bar_common_white: the white title bar (back, title, right text) of a ToolbarViewModel. */
public class BarCommonWhiteBinding extends ViewDataBinding {
  public final TextView titleText, rightText;
  private final View backView;
  @Nullable protected ToolbarViewModel<?> viewModel;

  public BarCommonWhiteBinding(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 3);
    Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
    this.backView = (View) bindings[1];
    this.titleText = (TextView) bindings[2];
    this.rightText = (TextView) bindings[3];
    setRootTag(root);
  }

  public void setViewModel(@Nullable ToolbarViewModel<?> viewModel) {
    this.viewModel = viewModel;
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 != variableId) return false;
    setViewModel((ToolbarViewModel<?>) variable);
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
    return true;
  }

  @Override
  protected void executeBindings() {
    ToolbarViewModel<?> vm = viewModel;
    if (vm == null) return;
    updateRegistration(0, vm.titleText);
    updateRegistration(1, vm.rightText);
    updateRegistration(2, vm.rightTextVisibleObservable);
    titleText.setText(vm.titleText.get());
    rightText.setText(vm.rightText.get());
    rightText.setVisibility(vm.rightTextVisibleObservable.get());
    backView.setOnClickListener(v -> vm.backCommand.execute());
    rightText.setOnClickListener(v -> vm.rightTextOnClickCommand.execute());
  }
}
