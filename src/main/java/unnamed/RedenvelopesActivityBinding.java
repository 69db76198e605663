/*
 * Binds the envelope screen to RedenvelopesViewModel: the title text, back tap, load-more, the
 * list of openers and an included envelope detail card. Dirty bits are 0x1 for the observed title,
 * 0x4 for a new view model and 0x8 for a full pass. Every pass with a view model redraws the
 * title, while 0x4 or 0x8 also rebinds the card's view model, listeners and adapter. The included
 * card is invalidated with this binding, counts toward its pending state and is flushed at the end
 * of every pass, even with no view model.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tx.newreward.R;
import me.tx.newreward.viewmodel.RedenvelopesViewModel;

/** Binding of redenvelopes_activity: the title bar, the task's envelope (red_envelope_detail) and the list of who opened them. */
public class RedenvelopesActivityBinding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
  static {
    // Slot 0 (the root) includes red_envelope_detail, whose binding lands in slot 3.
    sIncludes.setIncludes(0, new String[]{"red_envelope_detail"}, new int[]{3}, new int[]{R.layout.red_envelope_detail});
  }
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView recycler;
  public final RedEnvelopeBindingBase detailBinding;
  private final View backView;
  private final TextView titleText;
  @Nullable protected RedenvelopesViewModel viewModel;
  /**
   * Starting at 0x8 makes the first pass a full one.
   */
  private long mDirtyFlags = 0x8L;

  public RedenvelopesActivityBinding(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    // Six slots: root, back view, title, included card, refresh layout and list.
    Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, null);
    this.backView = (View) bindings[1];
    this.titleText = (TextView) bindings[2];
    this.detailBinding = (RedEnvelopeBindingBase) bindings[3];
    // Makes the card a child binding so it follows this binding's rebinds.
    setContainedBinding(detailBinding);
    this.refreshLayout = (SmartRefreshLayout) bindings[4];
    this.recycler = (RecyclerView) bindings[5];
    this.recycler.setLayoutManager(new LinearLayoutManager(root.getContext()));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { mDirtyFlags = 0x8L; }
    // The card is invalidated too, so a full pass redraws it as well.
    detailBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { if (mDirtyFlags != 0) return true; }
    // Pending work also counts the card's own dirty state.
    return detailBinding.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 != variableId) return false;
    this.viewModel = (RedenvelopesViewModel) variable;
    // 0x4 marks a new view model.
    synchronized (this) { mDirtyFlags |= 0x4L; }
    requestRebind();
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The bit is 1 shifted by the field index; with one local field, the title at index 0, this is
    // always 0x1.
    synchronized (this) { mDirtyFlags |= 1L << localFieldId; }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
    RedenvelopesViewModel vm = viewModel;
    if (vm != null) {
      updateRegistration(0, vm.titleText);
      titleText.setText(vm.titleText.get());
      // 0xc is 0x4 or 0x8, a new view model or a full pass; a title-only change skips this block.
      if ((dirtyFlags & 0xcL) != 0) {
        detailBinding.setViewModel(vm.detail);
        backView.setOnClickListener(v -> vm.backCommand.execute());
        refreshLayout.setOnLoadMoreListener(l -> vm.onLoadMore.execute());
        BindingRecyclerViewAdapters.setAdapter(recycler, vm.itemBinding, vm.records, null, null, null, null);
      }
    }
    // Runs whether or not a view model is set, so the card flushes its own pending bindings on
    // every pass.
    executeBindingsOn(detailBinding);
  }
}
