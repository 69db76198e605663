/*
 * Binds a ToolbarViewModel to a toolbar with a title and a right-hand text. Three observables are
 * registered as local fields 0 to 2, each with its own dirty bit, so executeBindings rewrites only
 * the views whose source changed. A new view model (0x8) or a full invalidation (0x10) is part of
 * every mask, so either one refreshes everything, including both click listeners.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.tx.newreward.base.ToolbarViewModel;

/** The title bar (layout 2131493035): back, title, right text with its click and visibility. */
public class ToolbarTitleBindingImpl extends ToolbarTitleBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final TextView rightText;
  /**
   * Bit 0x1 is titleText, 0x2 rightText, 0x4 rightTextVisibleObservable, 0x8 the view model and
   * 0x10 invalidateAll. All bits stay set until the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ToolbarTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ToolbarTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3, (Toolbar) bindings[0], (TextView) bindings[1]);
    this.toolbar.setTag(null);
    this.titleText.setTag(null);
    this.rightText = (TextView) bindings[2];
    this.rightText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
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
    if (1 == variableId) {
      setViewModel((ToolbarViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ToolbarViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId < 0 || localFieldId > 2) return false;
    synchronized (this) {
      // Local field n sets bit 1 << n. For example, a rightText change arrives on field 1 and sets
      // 0x2, which only the 0x1a mask below matches.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ToolbarViewModel viewModel = this.viewModel;
    ObservableField<String> title = null, right = null;
    ObservableInt rightVisible = null;
    if (viewModel != null) {
      title = viewModel.titleText;
      right = viewModel.rightText;
      rightVisible = viewModel.rightTextVisibleObservable;
    }
    // 0x19 is 0x10 | 0x8 | 0x1. A right-text change alone (0x2) skips this block and its
    // registration.
    if ((dirtyFlags & 0x19L) != 0) {
      updateRegistration(0, title);
      TextViewBindingAdapter.setText(titleText, title == null ? null : title.get());
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      updateRegistration(1, right);
      TextViewBindingAdapter.setText(rightText, right == null ? null : right.get());
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      updateRegistration(2, rightVisible);
      // With no view model the right text is hidden with GONE. Otherwise the observable's int is
      // used directly as the visibility value.
      rightText.setVisibility(rightVisible == null ? View.GONE : rightVisible.get());
    }
    // Mask 0x18 means the listeners are rebuilt only for a new view model or a full invalidation.
    // Each listener captures the model of this bind, and a null model clears both clicks.
    if ((dirtyFlags & 0x18L) != 0) {
      final ToolbarViewModel vm = viewModel;
      rightText.setOnClickListener(vm == null ? null : v -> vm.rightTextOnClickCommand.execute());
      toolbar.setNavigationOnClickListener(vm == null ? null : v -> vm.backCommand.execute());
    }
  }
}
