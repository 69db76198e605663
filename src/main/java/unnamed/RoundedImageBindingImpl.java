/*
 * Binds a user row (avatar, name with id, and click) to a RoundedImageViewModel. setViewModel sets
 * a dirty bit and requests a rebind, and executeBindings writes all three parts through shared
 * binding adapters. No observable fields are watched, so changes inside the model's entity appear
 * only after the view model is set again or invalidateAll runs.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.makeramen.roundedimageview.RoundedImageView;

/** item_rounded_image (2131493165): 0 root (click), 1 avatar, 2 name and id. */
public class RoundedImageBindingImpl extends RoundedImageBinding2 {
  private final View rootView;
  private final TextView nameText;
  private long dirtyFlags = -1L;

  public RoundedImageBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private RoundedImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots, consistent with onFieldChange always returning false.
    super(bindingComponent, root, 0, (RoundedImageView) bindings[1]);
    rootView = (View) bindings[0];
    nameText = (TextView) bindings[2];
    rootView.setTag(null); avatarImage.setTag(null); nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable RoundedImageViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) { dirtyFlags |= 0x1L; }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 != variableId) return false;
    setViewModel((RoundedImageViewModel) variable);
    return true;
  }

  @Override
  public void invalidateAll() {
    // executeBindings ignores which bits are set and rebinds all three parts whenever any bit is
    // set.
    synchronized (this) { dirtyFlags = 0x2L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { return dirtyFlags != 0; }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) { dirtyFlags = 0; }
    RoundedImageViewModel vm = viewModel;
    ViewBindingAdapters.NullAbleUrl(avatarImage, vm == null ? null : vm.entity.getHeadUrl());
    // With a model the text is nick, then the id in brackets; for example, nick "A" and id 12 give
    // "A(12)".
    TextBindingAdapter.setText(nameText, vm == null ? null : vm.entity.getNickName() + "(" + vm.entity.getUserId() + ")");
    // The root view takes the tap, so the whole row is clickable; with no model, a null command is
    // passed.
    ViewBindingAdapters.onClickCommand(rootView, vm == null ? null : vm.clickCommand, false);
  }
}
