package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Locale;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tx.newreward.entity.redEnvelopes.RedenvelopesDetail;
import me.tx.newreward.viewmodel.RedenvelopesViewModel;

/** Binding of redenvelopes_activity: the title bar, the task's envelope summary and the list of who opened them. */
public class RedenvelopesActivityBinding extends ViewDataBinding {
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView recycler;
  private final View backView;
  private final TextView titleText, subjectText, countText, mineText;
  @Nullable protected RedenvelopesViewModel viewModel;
  private long mDirtyFlags = 0x8L;

  public RedenvelopesActivityBinding(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 2);
    Object[] bindings = mapBindings(bindingComponent, root, 8, null, null);
    this.backView = (View) bindings[1];
    this.titleText = (TextView) bindings[2];
    this.subjectText = (TextView) bindings[3];
    this.countText = (TextView) bindings[4];
    this.mineText = (TextView) bindings[5];
    this.refreshLayout = (SmartRefreshLayout) bindings[6];
    this.recycler = (RecyclerView) bindings[7];
    this.recycler.setLayoutManager(new LinearLayoutManager(root.getContext()));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { mDirtyFlags = 0x8L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { return mDirtyFlags != 0; }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 != variableId) return false;
    this.viewModel = (RedenvelopesViewModel) variable;
    synchronized (this) { mDirtyFlags |= 0x4L; }
    requestRebind();
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) { mDirtyFlags |= 1L << localFieldId; }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
    RedenvelopesViewModel vm = viewModel;
    if (vm == null) return;
    updateRegistration(0, vm.titleText);
    updateRegistration(1, vm.entity);
    titleText.setText(vm.titleText.get());
    RedenvelopesDetail d = vm.entity.get();
    subjectText.setText(d == null ? null : d.getTitle() + "  " + d.getPublishUserNickName() + "(" + d.getPublishUserId() + ")");
    countText.setText(d == null ? null : String.format(Locale.US, "已领取%d/%d个, 共%.2f元", d.getReceiveNum(), d.getNums(), d.getTotal()));
    mineText.setText(d == null ? null : d.getDrawed() == 1 ? String.format(Locale.US, "%.2f元", d.getShowMoney()) : "未领取");
    if ((dirtyFlags & 0xcL) != 0) {
      backView.setOnClickListener(v -> vm.backCommand.execute());
      refreshLayout.setOnLoadMoreListener(l -> vm.onLoadMore.execute());
      BindingRecyclerViewAdapters.setAdapter(recycler, vm.itemBinding, vm.records, null, null, null, null);
    }
  }
}
