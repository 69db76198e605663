/*
 * Shows payout accounts as check boxes, with add, cancel and a confirm button whose label follows
 * the view model's delete mode. Each check change goes to select with that account's id. The rows
 * are rebuilt on every binding pass, which a change to accounts or isDel, setViewModel or
 * invalidateAll brings about.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.entity.mine.ApiCashoutAccountEntity;
import me.tx.newreward.viewmodel.dialog.CashoutAccountViewModel;

/** Binds popup_wechat_cashout_account: one check row per account, add, cancel and confirm/delete. */
public class PopupWechatCashoutAccountBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  public final LinearLayout accountList;
  @NonNull
  public final TextView addText;
  @NonNull
  public final TextView cancelText;
  @NonNull
  public final TextView confirmText;
  @Nullable
  protected CashoutAccountViewModel viewModel;
  private long mDirtyFlags = -1L;

  public PopupWechatCashoutAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0 and the four views at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PopupWechatCashoutAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2);
    this.accountList = (LinearLayout) bindings[1];
    this.addText = (TextView) bindings[2];
    this.cancelText = (TextView) bindings[3];
    this.confirmText = (TextView) bindings[4];
    setRootTag(root);
    // Queues a first pass at once; without a view model it only empties the list.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    if (1 == variableId) {
      setViewModel((CashoutAccountViewModel) variable);
      return true;
    }
    return false;
  }

  public void setViewModel(@Nullable CashoutAccountViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Nullable
  public CashoutAccountViewModel getViewModel() {
    return viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // Bit 0 marks an accounts change and bit 1 an isDel change; either leads to a full rebuild.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    final CashoutAccountViewModel viewModel = this.viewModel;
    updateRegistration(0, viewModel == null ? null : viewModel.accounts);
    updateRegistration(1, viewModel == null ? null : viewModel.isDel);
    // Each pass starts from an empty list so rows never pile up; a null view model leaves it empty
    // and the button listeners as they were.
    this.accountList.removeAllViews();
    if (viewModel == null) return;
    for (ApiCashoutAccountEntity account : viewModel.accounts) {
      // New boxes start unchecked, so after a rebuild no row shows as selected, whatever the view
      // model recorded.
      CheckBox row = new CheckBox(accountList.getContext());
      row.setText(account.getNickName() + " (" + account.getAccount() + ")");
      // The listener keeps this row's account, so the id sent to select matches the row tapped.
      row.setOnCheckedChangeListener((b, checked) -> viewModel.select(account.getId(), checked));
      this.accountList.addView(row);
    }
    // isDel true shows the delete label, false the cash-out label; confirmCommand runs in both
    // cases.
    this.confirmText.setText(viewModel.isDel.get() ? "删除" : "确认提现");
    this.addText.setOnClickListener(v -> viewModel.addCommand.execute());
    this.cancelText.setOnClickListener(v -> viewModel.cancelCommand.execute());
    this.confirmText.setOnClickListener(v -> viewModel.confirmCommand.execute());
  }
}
