/*
 * The class is abstract only in its declaration. It holds the full binding of a back ImageView and
 * a title TextView to a ToolbarViewModel, so a subclass only has to map the views and call
 * invalidateAll. The title is rewritten on every pass. The back click listener is rebuilt only
 * when the view model changes or everything is invalidated.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.base.ToolbarViewModel;

/** An included title bar: back icon (backCommand) and title (titleText) of a ToolbarViewModel. */
public abstract class ToolbarIncludeBinding extends ViewDataBinding {
  public final ImageView backView;
  public final TextView titleView;
  protected ToolbarViewModel viewModel;
  /**
   * Bit 0x1 means titleText changed, 0x2 means a view model was set and 0x4 means invalidateAll.
   */
  private long mDirtyFlags = -1;

  protected ToolbarIncludeBinding(Object _bindingComponent, View _root, ImageView backView, TextView titleView) {
    super(_bindingComponent, _root, 1);
    this.backView = backView;
    this.titleView = titleView;
  }

  @Nullable
  public ToolbarViewModel getViewModel() {
    return viewModel;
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
    // Any change from local field 0, the titleText registered during binding, sets 0x1 whatever
    // its field id.
    if (localFieldId != 0) return false;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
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
    final ToolbarViewModel viewModel = this.viewModel;
    ObservableField<String> title = viewModel == null ? null : viewModel.titleText;
    updateRegistration(0, title);
    titleView.setText(title == null ? null : title.get());
    // The lambda captures the view model of this bind, and with no view model the listener is
    // cleared. A title-only change (0x1) leaves the current listener in place.
    if ((dirtyFlags & 0x6L) != 0) backView.setOnClickListener(viewModel == null ? null : v -> viewModel.backCommand.execute());
  }
}
