/*
 * Binds a ToolbarViewModel to the Toolbar and title TextView handed to the ToolbarBinding
 * superclass. Dirty bits decide what executeBindings touches. A titleText change only rewrites the
 * text. A new view model or a full invalidation also installs the navigation listener again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.tx.newreward.base.ToolbarViewModel;

/** The bar_detail include: a transparent toolbar with the title of its ToolbarViewModel and a back button. */
public class ToolbarBindingImpl extends ToolbarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Bit 0x1 is the registered titleText, 0x2 a new view model and 0x4 invalidateAll. The value -1
   * leaves everything pending until the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (Toolbar) bindings[1], (TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    toolbar.setTag(null);
    titleView.setTag(null);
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
  public boolean setVariable(int variableId, Object variable) {
    if (1 == variableId) {
      setViewModel((ToolbarViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(ToolbarViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Bit 0x1 is set only when local field 0, the titleText registered during binding, reports
    // field id 0. Every other notification returns false.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The flags are read and cleared under the lock, so a change that arrives during this bind
      // sets new bits and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ToolbarViewModel viewModel = this.viewModel;
    ObservableField<String> title = viewModel == null ? null : viewModel.titleText;
    updateRegistration(0, title);
    if ((dirtyFlags & 0x7L) != 0) TextViewBindingAdapter.setText(titleView, title == null ? null : title.get());
    // Mask 0x6 skips this on a title-only change (flags 0x1). The listener reads this.viewModel at
    // tap time, so it follows whatever model is current then and does nothing when that is null.
    if ((dirtyFlags & 0x6L) != 0) toolbar.setNavigationOnClickListener(v -> { if (this.viewModel != null) this.viewModel.backCommand.execute(); });
  }
}
