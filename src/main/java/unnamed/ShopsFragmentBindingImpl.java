/*
 * Binds shops_fragment to a ShopsViewModel, whose only bound use is the included toolbar title
 * bar. The banner, radio group, pager, tab strip and radio button are looked up and handed to
 * ShopsFragmentBinding. Bit 0x1 marks a new model and 0x2 a full refresh; either one passes the
 * model to the included bar. The bar's own pending bindings run at the end of every pass, and no
 * fields are observed here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.Banner;

import me.tx.newreward.R;
import me.tx.newreward.ui.TabStrip;
import me.tx.newreward.viewmodel.frament.ShopsViewModel;

/** shops_fragment: the title bar (bound to the shops view model), banner, page radios, tab strip, pager. */
public class ShopsFragmentBindingImpl extends ShopsFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The toolbar include sits in the root (index 0) and takes slot 1 of seven.
    sIncludes.setIncludes(0, new String[] {"bar_toolbar_title"}, new int[] {1}, new int[] {2131493035});
    sViewsWithIds = new SparseIntArray();
    // These views are found by id rather than by binding tag and placed in slots 2 to 6.
    sViewsWithIds.put(R.id.banner, 2);
    sViewsWithIds.put(R.id.radio_group, 3);
    sViewsWithIds.put(R.id.view_pager, 4);
    sViewsWithIds.put(R.id.tab_strip, 5);
    sViewsWithIds.put(R.id.radio_invacity, 6);
  }
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ShopsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ShopsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ToolbarTitleBinding) bindings[1], (Banner) bindings[2], (RadioGroup) bindings[3],
        (ViewPager) bindings[4], (TabStrip) bindings[5], (RadioButton) bindings[6]);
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
    // The include is invalidated too, so a full refresh redraws the title bar.
    includedTitleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    return includedTitleBar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 == variableId) {
      setViewModel((ShopsViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ShopsViewModel viewModel) {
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
    // The included bar gets the same owner, so its lifecycle-aware observation follows this
    // binding's.
    includedTitleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      includedTitleBar.setViewModel(viewModel);
    }
    // Runs the included bar's bindings even when nothing here was dirty.
    executeBindingsOn(includedTitleBar);
  }
}
