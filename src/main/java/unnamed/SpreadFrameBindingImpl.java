/*
 * Keeps the spread frame's title text in step with the view model's titleText. mapBindings gathers
 * the views into five slots: the root, toolbar and title come from their binding tags, and the tab
 * layout and pager come by id. Setting a view model, a change of the registered title field and
 * invalidateAll each set a bit and request a rebind. executeBindings reads and clears the bits
 * and, if any is set, registers and copies the title.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import me.tx.newreward.R;
import me.tx.newreward.viewmodel.frament.SpreadFrameViewModel;

/** spread_frame_fragment: the bar's title follows the view model. */
public class SpreadFrameBindingImpl extends SpreadFrameBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Ids are listed only for the views without binding tags. Slots 1 and 2 (toolbar and title)
    // come from their tags, which the constructor then clears.
    sViewsWithIds.put(R.id.spread_tabs, 3);
    sViewsWithIds.put(R.id.spread_pager, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView titleView;
  /**
   * Bits: 0x1 means the title field changed, 0x2 the view model was replaced and 0x4 a full
   * invalidation. The constructor's invalidateAll replaces this all-ones start with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public SpreadFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SpreadFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (Toolbar) bindings[1], (TabLayout) bindings[3], (ViewPager) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.toolbar.setTag(null);
    this.titleView = (TextView) bindings[2];
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
      setViewModel((SpreadFrameViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable SpreadFrameViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the title observable, is tracked; returning false for any other id
    // reports no change.
    if (localFieldId != 0) return false;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x7L) != 0) {
      ObservableField<String> title = viewModel == null ? null : viewModel.titleText;
      // Registering on each pass moves the listener to the current titleText, or removes it when
      // there is no view model. Later set calls on that field therefore mark bit 0x1.
      updateRegistration(0, title);
      TextViewBindingAdapter.setText(titleView, title == null ? null : title.get());
    }
  }
}
