/*
 * Shows one menu entry from an EnterItemViewModel. The icon, title and description come from three
 * observables in slots 0 to 2, and a tap on the root runs clickCommand through
 * MainFrameBinding2.onClick. A change in any of those observables sets its bit and rebinds;
 * setVariable marks 0x8 and invalidateAll 0x10.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of R.layout.item_main_enter: one entry of the home function menu. */
public class ItemMainEnterBinding extends ViewDataBinding {
  /**
   * The root view, which receives the click.
   */
  private final View mboundView0;
  private final ImageView enterIcon;
  private final TextView enterTitle;
  private final TextView enterDes;
  private EnterItemViewModel viewModel;
  private long mDirtyFlags = -1L;

  public ItemMainEnterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private ItemMainEnterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // locals: 0 icon, 1 title, 2 des
    super(bindingComponent, root, 3);
    this.mboundView0 = (View) bindings[0];
    this.enterIcon = (ImageView) bindings[1];
    this.enterTitle = (TextView) bindings[2];
    this.enterDes = (TextView) bindings[3];
    for (Object view : bindings) ((View) view).setTag(null);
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
    if (1 != variableId) return false;
    viewModel = (EnterItemViewModel) variable;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    // The new view model reaches the views only when the requested rebind runs executeBindings.
    requestRebind();
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // Slot 0 (icon) sets 0x1, slot 1 (title) 0x2 and slot 2 (des) 0x4.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    EnterItemViewModel viewModel = this.viewModel;
    // With no view model, the views and the click stay as they were.
    if (viewModel == null) return;
    updateRegistration(0, viewModel.icon);
    updateRegistration(1, viewModel.title);
    updateRegistration(2, viewModel.des);
    // A null drawable clears the icon.
    Drawable icon = viewModel.icon.get();
    enterIcon.setImageDrawable(icon);
    enterTitle.setText(viewModel.title.get());
    enterDes.setText(viewModel.des.get());
    // The click is set again on every bind, so it always runs the current view model's command.
    MainFrameBinding2.onClick(mboundView0, viewModel.clickCommand);
  }
}
