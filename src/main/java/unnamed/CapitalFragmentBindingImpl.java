/*
 * Binds capital_fragment to a CapitalViewModel. The balance, available, frozen and total figures
 * come from the observable capital entity, and the record list and empty icon follow the
 * observable records. The included white title bar receives the same view model. Slot 0 watches
 * capital and slot 1 records, and their changes set bits 0x1 and 0x2; setViewModel sets 0x4 and
 * invalidateAll 0x8. The figures and empty icon are recomputed on every pass, while the title bar
 * binding and list adapter are replaced only on the two upper bits.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import me.tx.newreward.R;
import me.tx.newreward.entity.mine.CaptialEntity;
import me.tx.newreward.viewmodel.CapitalViewModel;

/** capital_fragment: 0 root, 1 actions, 2 balance, 3 its hint, 4 available, 5 its hint, 6 summary, 7 stats, 8 frozen, 9 total,
 * 10 content, 11 records, 12 empty icon, 13 the included title bar. */
public class CapitalFragmentBindingImpl extends CapitalFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private final ImageView emptyIcon;
  private long mDirtyFlags = -1;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, new String[] {"bar_common_white"}, new int[] {13}, new int[] {R.layout.bar_common_white});
  }

  public CapitalFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, null));
  }

  private CapitalFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2, (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4],
        (TextView) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[7], (BarCommonWhiteBinding) bindings[13],
        (TextView) bindings[8], (TextView) bindings[9], (ConstraintLayout) bindings[10], (RecyclerView) bindings[11], (ImageView) bindings[12]);
    // Clears the layout tags on slots 0 through 12. Slot 13 holds the included binding, not a
    // View, so the cast would fail there and it is left out.
    for (int i = 0; i < 13; i++) ((View) bindings[i]).setTag(null);
    emptyIcon = (ImageView) bindings[12];
    recordList.setLayoutManager(new LinearLayoutManager(root.getContext()));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    return titleBar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 != variableId) return false;
    setViewModel((CapitalViewModel) variable);
    return true;
  }

  @Override
  public void setViewModel(@Nullable CapitalViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // Shifts by the slot number, so slot 0 sets 0x1 and slot 1 sets 0x2.
      mDirtyFlags |= 1L << localFieldId;
    }
    // Only slots 0 and 1 are registered; any other slot reports no change.
    return localFieldId < 2;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final CapitalViewModel viewModel = this.viewModel;
    ObservableField<CaptialEntity> field = viewModel == null ? null : viewModel.capital;
    updateRegistration(0, field);
    updateRegistration(1, viewModel == null ? null : viewModel.records);
    CaptialEntity c = field == null ? null : field.get();
    // A missing view model or entity counts every amount as 0, so all four figures read "0.00".
    double amount = c == null ? 0 : c.getAmount(), frozen = c == null ? 0 : c.getFrozenFee();
    balanceText.setText(String.format("%.2f", amount));
    // Available is balance minus frozen. For example, amount 100 and frozen fee 30.5 give "69.50".
    availableText.setText(String.format("%.2f", amount - frozen));
    frozenText.setText(String.format("%.2f", frozen));
    // Total adds commission to the balance. For example, amount 100 and commission 12.3 give
    // "112.30".
    totalText.setText(String.format("%.2f", amount + (c == null ? 0 : c.getCommission())));
    // Visible when there is no view model or the records list is empty, hidden otherwise.
    emptyIcon.setVisibility(viewModel == null || viewModel.records.isEmpty() ? View.VISIBLE : View.GONE);
    // 0xc covers bits 0x4 and 0x8. A change in capital or records alone keeps the existing adapter
    // and title bar binding.
    if ((dirtyFlags & 0xcL) != 0) {
      titleBar.setViewModel(viewModel);
      recordList.setAdapter(viewModel == null ? null : new TextRowAdapter<>(viewModel.records, CapitalDetailBindingImpl::text));
    }
    ViewDataBinding.executeBindingsOn(titleBar);
  }
}
