/*
 * Binds a pick-one popup: the view model's title fills the header, and its children list becomes
 * one tappable text row each, rebuilt from scratch on every binding pass. Tapping a row calls
 * chose with that row's index. The dirty bits are kept for hasPendingBindings, but executeBindings
 * ignores them and always redoes everything.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.entity.reward.TaskTipEntity;
import me.tx.newreward.viewmodel.dialog.GroupChoseChildAuditRewardViewModel;

/** popup_chose_task_child_audit: title (1) and one row per child task (2); a tapped row is chosen. */
public class PopupChoseTaskChildAuditBinding extends ViewDataBinding {
  public final TextView titleText;
  public final LinearLayout childList;
  protected GroupChoseChildAuditRewardViewModel viewModel;
  private long mDirtyFlags = -1;

  public PopupChoseTaskChildAuditBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0 and the title and list views at 1 and 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private PopupChoseTaskChildAuditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2);
    titleText = (TextView) bindings[1];
    childList = (LinearLayout) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 3 marks a full refresh; setViewModel sets bit 2 and field changes set bits 0 and 1.
      mDirtyFlags = 0x8L;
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
    setViewModel((GroupChoseChildAuditRewardViewModel) variable);
    return true;
  }

  public void setViewModel(@Nullable GroupChoseChildAuditRewardViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  public GroupChoseChildAuditRewardViewModel getViewModel() {
    return viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    final GroupChoseChildAuditRewardViewModel vm = viewModel;
    updateRegistration(0, vm == null ? null : vm.title);
    // Observing children means any change to the list rebuilds all rows.
    updateRegistration(1, vm == null ? null : vm.children);
    titleText.setText(vm == null ? null : vm.title.get());
    // Old rows go first, so a null view model leaves the list empty.
    childList.removeAllViews();
    if (vm == null) return;
    for (int i = 0; i < vm.children.size(); i++) {
      TaskTipEntity e = vm.children.get(i);
      TextView row = new TextView(childList.getContext());
      // These values are pixels, as setPadding takes them.
      row.setPadding(32, 24, 32, 24);
      row.setText(String.format("%s  待审核%d", e.getRewardTitle(), e.getProcessNum()));
      final int position = i;
      // The index is copied into a final local so each listener keeps its own row; the third row
      // calls chose(2).
      row.setOnClickListener(v -> vm.chose(position));
      childList.addView(row);
    }
  }
}
