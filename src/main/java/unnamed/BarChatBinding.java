/*
 * Binds the chat screen's top bar to a ChatViewModel: the title, the status text with its
 * visibility and click, the warning subtitle's visibility, the peer's avatar and the back click.
 * Five observables are watched as local fields 0–4. A field change sets bit 1<<id, setViewModel
 * sets 0x20 and invalidateAll sets 0x40. executeBindings clears the flags without reading them, so
 * any set bit means a full rebind.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import me.tx.newreward.viewmodel.ChatViewModel;

/** The chat's bar (bar_chat): back, the peer's avatar and title, the warning line, the blacklist toggle. */
public class BarChatBinding extends ChatActivityBinding {
  private long dirtyFlags = -1L;

  public BarChatBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }

  private BarChatBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
    // Six slots, 0 to 5, in the order the base constructor takes them.
    super(bindingComponent, root, 5, (Toolbar) b[0], (ImageView) b[1], (ImageView) b[2], (TextView) b[3], (TextView) b[4], (TextView) b[5]);
    // Drops the binding tags the layout carried, now that every view is mapped.
    for (Object v : b) ((View) v).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(ChatViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) { dirtyFlags |= 0x20L; }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (1 != variableId) return false;
    setViewModel((ChatViewModel) variable);
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { dirtyFlags = 0x40L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { return dirtyFlags != 0; }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // fieldId 0 is the whole-value change an observable field reports; other property ids are
    // ignored.
    if (fieldId != 0) return false;
    // For example, showWarning (local field 4) changing sets bit 0x10.
    synchronized (this) { dirtyFlags |= 1L << localFieldId; }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) { dirtyFlags = 0; }
    ChatViewModel vm = viewModel;
    // Registering again on each pass follows a new view model's fields and drops those of the old
    // one.
    updateRegistration(0, vm == null ? null : vm.titleText);
    updateRegistration(1, vm == null ? null : vm.rightText);
    updateRegistration(2, vm == null ? null : vm.rightTextVisibleObservable);
    updateRegistration(3, vm == null ? null : vm.chatUserInfo);
    updateRegistration(4, vm == null ? null : vm.showWarning);
    titleText.setText(vm == null ? null : vm.titleText.get());
    statusText.setText(vm == null ? null : vm.rightText.get());
    statusText.setVisibility(vm == null ? View.GONE : vm.rightTextVisibleObservable.get());
    ViewBindingAdapters.isVisible(subtitleText, vm != null && Boolean.TRUE.equals(vm.showWarning.get()));
    ViewBindingAdapters.NullAbleUrl(avatarImage, vm == null || vm.chatUserInfo.get() == null ? null : vm.chatUserInfo.get().getHeadUrl());
    RefreshBindings.onClick(backImage, vm == null ? null : vm.backCommand);
    RefreshBindings.onClick(statusText, vm == null ? null : vm.rightTextOnClickCommand);
  }
}
