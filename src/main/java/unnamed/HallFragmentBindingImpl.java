/*
 * Binds the hall fragment layout. The root LinearLayout, app bar, coordinator, list, refresh
 * layout and tabs are mapped into slots, and the included bar_hall binding in slot 3 is the only
 * part that gets the view model. setViewModel sets bit 0x1, invalidateAll sets bit 0x2 and also
 * invalidates the header, and executeBindings reads and clears these bits under the lock. The
 * lifecycle owner and the pending-bindings check are passed on to the header when it exists.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tx.newreward.R;
import me.tx.newreward.ui.TouchRecycler;
import me.tx.newreward.viewmodel.frament.HallFragmentViewModel;

/** hall_fragment: the hall bar (bar_hall, bound to the hall view model), category tabs, refreshable task list. */
public class HallFragmentBindingImpl extends HallFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"bar_hall"}, new int[] {3}, new int[] {2131493024});
    // Views found by id go into slots 1, 2, 4, 5 and 6; slot 0 is the root and slot 3 the bar_hall
    // include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hall_app_bar, 1);
    sViewsWithIds.put(R.id.hall_coordinator, 2);
    sViewsWithIds.put(R.id.hall_recycler, 4);
    sViewsWithIds.put(R.id.hall_refresh, 5);
    sViewsWithIds.put(R.id.hall_tabs, 6);
  }
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * All bits are set until the constructor's invalidateAll narrows them to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public HallFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private HallFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (CoordinatorLayout) bindings[2], (HallFragmentBinding2) bindings[3],
        (TouchRecycler) bindings[4], (SmartRefreshLayout) bindings[5], (TabLayout) bindings[6]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    if (headerBinding != null) headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    // True when either this binding or the header has work; a missing header counts as having
    // none.
    return headerBinding != null && headerBinding.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 == variableId) {
      setViewModel((HallFragmentViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable HallFragmentViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Lets LiveData in the header observe with the same owner as this binding.
    if (headerBinding != null) headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** headerBinding is null while bar_hall's binding (BarHallBinding) is left out of the build. */
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The dirty bits are already cleared at this point, so a pass without a header drops them.
    if (headerBinding == null) return;
    // 0x3 covers both a new view model (0x1) and a full invalidation (0x2).
    if ((dirtyFlags & 0x3L) != 0) headerBinding.setViewModel(viewModel);
    executeBindingsOn(headerBinding);
  }
}
