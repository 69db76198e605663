/*
 * Binds the spread template screen to a SpreadTemplateViewModel. The included title bar gets the
 * same view model. The list shows each template's title and content and passes a tapped template
 * to the view model's copy. Only the view model is tracked: setViewModel sets bit 0x1 and
 * invalidateAll bit 0x2. executeBindings acts on those bits and then runs the title bar's pending
 * bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.tx.newreward.entity.spread.SpreadTemplateEntity;
import me.tx.newreward.viewmodel.SpreadTemplateViewModel;

/** spread_template: 0 root, 1 template list, 2 the title bar (bar_title_white); a tap on a template copies it. */
public class SpreadTemplateBindingImpl extends SpreadTemplateBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
  static {
    // The root in slot 0 holds the include; its binding lands in slot 2 and the list in slot 1.
    sIncludes.setIncludes(0, new String[] {"bar_title_white"}, new int[] {2}, new int[] {me.tx.newreward.R.layout.bar_title_white});
  }
  private long dirtyFlags = -1L;

  public SpreadTemplateBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, (SparseIntArray) null));
  }

  private SpreadTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ToolbarIncludeBinding) bindings[2], (RecyclerView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable SpreadTemplateViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) { dirtyFlags |= 0x1L; }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 != variableId) return false;
    setViewModel((SpreadTemplateViewModel) variable);
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { dirtyFlags = 0x2L; }
    // Forwarding the invalidation to the include makes both bind in full on the next pass.
    includedTitleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { if (dirtyFlags != 0) return true; }
    return includedTitleBar.hasPendingBindings();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long flags;
    synchronized (this) { flags = dirtyFlags; dirtyFlags = 0; }
    SpreadTemplateViewModel vm = viewModel;
    // Only a full invalidation installs the layout manager; swapping the view model keeps the
    // existing one.
    if ((flags & 0x2L) != 0) RecyclerViewBindings.setLayoutManager(recyclerView, LayoutManagerFactories.linear());
    if ((flags & 0x3L) != 0) {
      includedTitleBar.setViewModel(vm);
      // A null view model clears the adapter. Otherwise a new adapter over vm.items is built each
      // time the view model changes, and each row reads title, a line break, then content.
      recyclerView.setAdapter(vm == null ? null : new TextRowAdapter<SpreadTemplateEntity>(vm.items, t -> t.getTitle() + "\n" + t.getContent(), vm::copy));
    }
    executeBindingsOn(includedTitleBar);
  }
}
