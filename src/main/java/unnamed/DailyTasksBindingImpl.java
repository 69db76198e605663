/*
 * Binds the daily tasks screen: the included title bar gets the view model, the list gets the view
 * model's item binding and task list, and the empty text and icon follow whether that list has
 * items. Setting the view model or invalidating sets a dirty bit and calls requestRebind, and
 * executeBindings reads and clears the bits under the lock. The task list is watched through
 * registration slot 0, so a change to it sets bit 0x1 and triggers a rebind that redoes only the
 * empty state.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tx.newreward.ui.MyScrollView;
import me.tx.newreward.ui.NoScrollRecycler;
import me.tx.newreward.viewmodel.DailyTasksViewModel;

/** daily_tasks: title bar, the day's task list, and an empty note shown while the list is empty. */
public class DailyTasksBindingImpl extends DailyTasksBinding {
  private static final IncludedLayouts INCLUDES = new IncludedLayouts(7);
  static { INCLUDES.setIncludes(0, new String[] {"title_bar"}, new int[] {1}, new int[] {me.tx.newreward.R.layout.title_bar}); }
  private final ImageView emptyIcon;
  /**
   * All bits are set until the constructor's invalidateAll narrows them to 0x4. The bits are 0x1
   * for a list change, 0x2 for a new view model and 0x4 for everything.
   */
  private long dirtyFlags = -1L;

  public DailyTasksBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, null));
  }

  private DailyTasksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 local field, the one slot that executeBindings registers the task list in.
    super(bindingComponent, root, 1, (TitleBarBinding) bindings[1], (ImageView) bindings[2], (ConstraintLayout) bindings[3],
        (TextView) bindings[4], (NoScrollRecycler) bindings[5], (MyScrollView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    emptyIcon = (ImageView) bindings[2];
    // Clears the binding tags of slots 2 to 6; slot 1 is skipped because it holds the title bar's
    // binding, not a view.
    for (int i = 2; i < 7; i++) ((View) bindings[i]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(DailyTasksViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) { dirtyFlags |= 0x2L; }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (1 != variableId) return false;
    setViewModel((DailyTasksViewModel) variable);
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { dirtyFlags = 0x4L; }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { if (dirtyFlags != 0) return true; }
    return titleBar.hasPendingBindings();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId != 0) return false;
    synchronized (this) { dirtyFlags |= 0x1L; }
    return true;
  }

  @Override
  protected void executeBindings() {
    long flags;
    synchronized (this) { flags = dirtyFlags; dirtyFlags = 0; }
    DailyTasksViewModel vm = viewModel;
    ObservableList<RowItemViewModel<DailyTasksViewModel>> tasks = vm == null ? null : vm.tasks;
    // Runs on every pass, so the listener moves to the current list, or is dropped when the view
    // model or its list is null.
    updateRegistration(0, tasks);
    if ((flags & 0x6L) != 0) {
      titleBar.setViewModel(vm);
      // Only when no layout manager exists, so repeat passes keep the current one.
      if (taskList.getLayoutManager() == null) RecyclerViewBindings.setLayoutManager(taskList, LayoutManagerFactories.linear());
      BindingRecyclerViewAdapters.setAdapter(taskList, vm == null ? null : vm.itemBinding, tasks, null, null, null, null);
    }
    // Example: a null or empty list gives VISIBLE for both empty views, and a list of three tasks
    // gives GONE.
    int empty = tasks == null || tasks.isEmpty() ? View.VISIBLE : View.GONE;
    emptyText.setVisibility(empty);
    emptyIcon.setVisibility(empty);
    executeBindingsOn(titleBar);
  }
}
