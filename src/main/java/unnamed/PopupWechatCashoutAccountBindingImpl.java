package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import me.tx.newreward.entity.mine.ApiCashoutAccountEntity;
import me.tx.newreward.viewmodel.dialog.CashoutAccountViewModel;

/** popup_wechat_cashout_account: 0 root, 1 accounts, 2 empty note, 3 add, 4 cancel, 5 confirm. */
public class PopupWechatCashoutAccountBindingImpl extends CashoutAccountBinding {
  private long mDirtyFlags = -1;

  public PopupWechatCashoutAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
  }

  private PopupWechatCashoutAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2, (RecyclerView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4],
        (TextView) bindings[5]);
    for (int i = 0; i < 6; i++) ((View) bindings[i]).setTag(null);
    accountList.setLayoutManager(new LinearLayoutManager(root.getContext()));
    setRootTag(root);
    invalidateAll();
  }

  private CharSequence text(ApiCashoutAccountEntity a) {
    return (viewModel.selected.contains(a.getId()) ? "● " : "○ ") + a.getNickName() + "  " + a.getAccount();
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
    if (1 != variableId) return false;
    setViewModel((CashoutAccountViewModel) variable);
    return true;
  }

  @Override
  public void setViewModel(@Nullable CashoutAccountViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return localFieldId < 2;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final CashoutAccountViewModel viewModel = this.viewModel;
    updateRegistration(0, viewModel == null ? null : viewModel.accounts);
    updateRegistration(1, viewModel == null ? null : viewModel.isDel);
    emptyView.setVisibility(viewModel == null || viewModel.accounts.isEmpty() ? View.VISIBLE : View.GONE);
    confirmView.setText(viewModel != null && viewModel.isDel.get() ? "删除" : "确认提现");
    if ((dirtyFlags & 0xcL) != 0) {
      accountList.setAdapter(viewModel == null ? null : new TextRowAdapter<>(viewModel.accounts, this::text, viewModel::select));
      addView.setOnClickListener(viewModel == null ? null : v -> viewModel.addCommand.execute());
      cancelView.setOnClickListener(viewModel == null ? null : v -> viewModel.cancelCommand.execute());
      confirmView.setOnClickListener(viewModel == null ? null : v -> viewModel.confirmCommand.execute());
    }
  }
}
