/*
 * Binds the ID card change screen. It maps four views, nests the white bar layout as an included
 * binding, and passes that bar the toolbar view model of the screen's IdCardChangeViewModel. The
 * two text views are only mapped here. No observable is watched, so a rebind comes only from
 * setViewModel or invalidateAll, and each pass also forces the bar's own bindings to run.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import me.tx.newreward.R;
import me.tx.newreward.viewmodel.IdCardChangeViewModel;

/** activity_idcard_change: slot 0 root, 1 countdown, 2 its tip, 3 the included bar_common_white. */
public class ActivityIdcardChangeBindingImpl extends ActivityIdcardChangeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private long mDirtyFlags = -1;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Slot 0, the root, holds one include: bar_common_white, mapped into slot 3.
    sIncludes.setIncludes(0, new String[] {"bar_common_white"}, new int[] {3}, new int[] {R.layout.bar_common_white});
  }

  public ActivityIdcardChangeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
  }

  private ActivityIdcardChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (BarCommonWhiteBinding) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    countDownView.setTag(null);
    countDownTipView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    barTool.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    // Pending work in the included bar counts as pending work for this screen.
    return barTool.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 != variableId) return false;
    setViewModel((IdCardChangeViewModel) variable);
    return true;
  }

  @Override
  public void setViewModel(@Nullable IdCardChangeViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 0x1 marks a new view model and invalidateAll uses 0x2; executeBindings tests both with
      // the mask 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included bar observes under the same lifecycle as this screen.
    barTool.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // The flags are swapped to zero under the lock, so a change made during the pass marks a new
      // pass.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) barTool.setViewModel(viewModel == null ? null : viewModel.toolbarViewModel);
    ViewDataBinding.executeBindingsOn(barTool);
  }
}
