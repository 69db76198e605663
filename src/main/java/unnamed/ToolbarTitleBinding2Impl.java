/*
 * Binds a ToolbarViewModel to a Toolbar (slot 0) and a title TextView (slot 1) held by the
 * superclass. Every executeBindings pass clears the flags and rewrites both the title and the
 * navigation listener, without checking which change triggered it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.tx.newreward.base.ToolbarViewModel;

/** The task-group bar (layout bar_group_detail, 2131493023): back and title. */
public class ToolbarTitleBinding2Impl extends ToolbarTitleBinding2 {
  /**
   * Bit 0x1 means titleText changed, 0x2 means a view model was set and 0x4 means invalidateAll.
   * executeBindings never tests them, so they only decide hasPendingBindings.
   */
  private long mDirtyFlags = -1L;

  public ToolbarTitleBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private ToolbarTitleBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (Toolbar) bindings[0], (TextView) bindings[1]);
    this.toolbar.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 != variableId) return false;
    setViewModel((ToolbarViewModel) variable);
    return true;
  }

  @Override
  public void setViewModel(@Nullable ToolbarViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Every field change, from any local field id, is accepted and sets 0x1.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    final ToolbarViewModel vm = this.viewModel;
    ObservableField<String> title = vm == null ? null : vm.titleText;
    // Registration slot 0 follows the current model's titleText, so its changes reach
    // onFieldChange.
    updateRegistration(0, title);
    TextViewBindingAdapter.setText(titleView, title == null ? null : title.get());
    // The listener captures the view model present now, and a null view model clears the
    // navigation click.
    toolbar.setNavigationOnClickListener(vm == null ? null : v -> vm.backCommand.execute());
  }
}
