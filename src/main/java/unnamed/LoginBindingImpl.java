/*
 * Binds the login screen to a LoginViewModel. The included white title bar gets the same view
 * model, the back image runs backCommand and the action text runs wechatLoginCommand. mDirtyFlags,
 * guarded by the binding's lock, uses 0x1 for a new view model and 0x2 for a full rebind, and the
 * title bar's own pending state also counts as pending here. executeBindings rewires the listeners
 * only when one of those bits is set, but always lets the title bar run its own pending bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import me.tx.newreward.R;
import me.tx.newreward.viewmodel.LoginViewModel;

/** Binds the login layout: the title bar, back and the WeChat login action to LoginViewModel. */
public class LoginBindingImpl extends LoginBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView backImage;
  private long mDirtyFlags = -1L;

  static {
    // Nine views are mapped in all.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The root, slot 0, includes bar_common_white, and that include's binding lands in slot 1.
    sIncludes.setIncludes(0, new String[] {"bar_common_white"}, new int[] {1}, new int[] {2131493018});
    // Views with ids but no expressions still get slots 2 to 8, so they can be passed to the base
    // class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_image, 2);
    sViewsWithIds.put(R.id.hint_text, 3);
    sViewsWithIds.put(R.id.login_layout, 4);
    sViewsWithIds.put(R.id.tab_layout, 5);
    sViewsWithIds.put(R.id.action_text, 6);
    sViewsWithIds.put(R.id.pager, 7);
    sViewsWithIds.put(R.id.logo_image, 8);
  }

  public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Hands the mapped views to LoginBinding in slot order, with the title bar binding taken from
    // slot 1.
    super(bindingComponent, root, 1, (BarCommonWhiteBinding) bindings[1], (ImageView) bindings[2],
        (TextView) bindings[3], (ConstraintLayout) bindings[4], (TabLayout) bindings[5],
        (TextView) bindings[6], (ViewPager) bindings[7], (ImageView) bindings[8]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 2, the back image, is also kept here so executeBindings can set its click listener.
    this.backImage = (ImageView) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // Forwards the full rebind to the title bar, which keeps its own dirty state.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    // Pending work in the included bar counts as pending for the whole screen.
    return titleBar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 == variableId) {
      setViewModel((LoginViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable LoginViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Property listeners hear about variable 1 before the rebind is requested.
    notifyPropertyChanged(1);
    super.requestRebind();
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
    final LoginViewModel viewModel = this.viewModel;
    // Mask 0x3 covers both bits, so a new view model or a full rebind rewires all three targets. A
    // null view model clears both click listeners and passes null to the title bar.
    if ((dirtyFlags & 0x3L) != 0) {
      this.titleBar.setViewModel(viewModel);
      this.backImage.setOnClickListener(viewModel == null ? null : v -> viewModel.backCommand.execute());
      this.actionText.setOnClickListener(viewModel == null ? null : v -> viewModel.wechatLoginCommand.execute());
    }
    // Runs the title bar's bindings on every pass, even when this binding has nothing to do.
    executeBindingsOn(titleBar);
  }
}
