/*
 * Binds the task publish type screen to a TaskPublishTypeViewModel and drives the included common
 * bar binding. The constructor takes seventeen slots from mapBindings, passes them to the base
 * class and clears the tag of every slot that is a view. Only setViewModel (bit 0x1) and
 * invalidateAll (bit 0x2) start a rebind, since no observable fields are tracked. executeBindings
 * installs the list's layout manager on a full invalidation. On either bit it hands the view model
 * to the bar and wires the leading layout's click command and the group list, then runs the bar's
 * pending bindings.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tx.newreward.viewmodel.TaskPublishTypeViewModel;

public class TaskPublishTypeBindingImpl extends TaskPublishTypeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
  private final LinearLayout leadingLayout;
  private long dirtyFlags = -1L;

  static {
    // Slot 1 holds the include, whose binding lands in slot 2.
    sIncludes.setIncludes(1, new String[]{"bar_common_white"}, new int[]{2}, new int[]{2131493018});
  }

  public TaskPublishTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, null));
  }

  private TaskPublishTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
    super(bindingComponent, root, 1, (BarCommonWhiteBinding) b[2], (RecyclerView) b[3], (TextView) b[4], (LinearLayout) b[5], (TextView) b[6],
        (LinearLayout) b[7], (LinearLayout) b[8], (ImageView) b[9], (ImageView) b[10], (ConstraintLayout) b[11], (TextView) b[12], (ImageView) b[13],
        (ImageView) b[14], (ImageView) b[15], (ImageView) b[16]);
    // This is the same view as slot 5 passed to the base class, kept here for the click command.
    leadingLayout = (LinearLayout) b[5];
    // The bar's binding in slot 2 is not a View, so the instanceof check skips it.
    for (Object v : b) if (v instanceof View) ((View) v).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(TaskPublishTypeViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) { dirtyFlags |= 0x1L; }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (1 != variableId) return false;
    setViewModel((TaskPublishTypeViewModel) variable);
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { dirtyFlags = 0x2L; }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { if (dirtyFlags != 0) return true; }
    return toolbarBinding.hasPendingBindings();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same lifecycle owner so its lifecycle-aware bindings follow this
    // screen.
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long flags;
    synchronized (this) { flags = dirtyFlags; dirtyFlags = 0; }
    TaskPublishTypeViewModel vm = viewModel;
    if ((flags & 0x2L) != 0) RecyclerViewBindings.setLayoutManager(recyclerView, LayoutManagerFactories.linear());
    if ((flags & 0x3L) != 0) {
      toolbarBinding.setViewModel(vm);
      ViewBindingAdapters.onClickCommand(leadingLayout, vm == null ? null : vm.taskCommand, true);
      // Items of vm.groups are laid out by vm.groupBinding, with null passed for the remaining
      // parameters; a null view model passes null for both.
      BindingRecyclerViewAdapters.setAdapter(recyclerView, vm == null ? null : vm.groupBinding, vm == null ? null : vm.groups, null, null, null, null);
    }
    executeBindingsOn(toolbarBinding);
  }
}
