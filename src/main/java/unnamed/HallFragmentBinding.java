package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tx.newreward.ui.TouchRecycler;
import me.tx.newreward.viewmodel.frament.HallFragmentViewModel;

/**
 * {@link ViewDataBinding} subclass for a layout bound to a {@link HallFragmentViewModel}.
 */
public abstract class HallFragmentBinding extends ViewDataBinding {
  /**
   * Do not instantiate this directly. Use {@link #inflate} or
   * {@link #bind} methods instead.
   */
  protected HallFragmentBinding(Object bindingComponent, View root, int localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinatorLayout, HallFragmentBinding2 headerBinding,
      TouchRecycler touchRecycler, SmartRefreshLayout refreshLayout, TabLayout tabs) {
    // localFieldCount sizes the base class's table of observed fields and must match the generated
    // subclass passing it.
    super(bindingComponent, root, localFieldCount);
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.headerBinding = headerBinding;
    // headerBinding is registered as contained so its pending bindings run within this binding's
    // pass. It reads the field assigned just above, so it must come after that line.
    setContainedBinding(this.headerBinding);
    this.touchRecycler = touchRecycler;
    this.refreshLayout = refreshLayout;
    // The TabLayout arrives in the parameter tabs and is stored as tabLayout.
    this.tabLayout = tabs;
  }

  /**
   * Null until assigned; getViewModel returns it without a fallback.
   */
  protected HallFragmentViewModel viewModel;

  public abstract void setViewModel(@Nullable HallFragmentViewModel viewModel);

  @Nullable
  public HallFragmentViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public final HallFragmentBinding2 headerBinding;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TouchRecycler touchRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Binds a previously-inflated view, using the default binding component.
   *
   * @param root The view to bind.
   * @return The binding of type HallFragmentBinding for the hierarchy rooted at {@code root}.
   */
  @NonNull
  public static HallFragmentBinding bind(@NonNull View root) {
    // getDefaultComponent is null unless DataBindingUtil.setDefaultComponent was called, so this
    // usually binds with no component.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout and binds it, using the default binding component.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root The parent of the inflated layout.
   * @param attachToRoot Whether the inflated hierarchy should be attached to the {@code root}
   * parameter. If false, {@code root} is only used to create the correct subclass of LayoutParams
   * for the root view in the XML.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static HallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout and binds it, using {@code bindingComponent}.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root The parent of the inflated layout.
   * @param attachToRoot Whether the inflated hierarchy should be attached to {@code root}.
   * @param bindingComponent The binding component to use.
   * @return The binding for the inflated layout.
   */
  @NonNull
  @Deprecated
  public static HallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate and bind method here repeats this id. Change them together, or bind will
    // expect a different layout from the one inflate creates.
    return ViewDataBinding.inflateInternal(inflater, 2131493148, root, attachToRoot, bindingComponent);
  }

  /**
   * Calls {@link #inflate}, using the default binding component.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The resulting view of type HallFragmentBinding for the inflated layout.
   */
  @NonNull
  public static HallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates the layout without a parent and binds it, using the given binding component.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param bindingComponent The binding component to use.
   * @return The resulting view of type HallFragmentBinding for the inflated layout.
   */
  @NonNull
  @Deprecated
  public static HallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the XML root's layout attributes are not applied. The caller must set
    // LayoutParams when adding the view.
    return ViewDataBinding.inflateInternal(inflater, 2131493148, null, false, bindingComponent);
  }

  /**
   * Binds a previously-inflated view, using the given binding component.
   *
   * @param root The view to bind.
   * @param bindingComponent The binding component to use.
   * @return The binding of type HallFragmentBinding for the hierarchy rooted at {@code root}.
   */
  @NonNull
  @Deprecated
  public static HallFragmentBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
    // The cast holds only while this id resolves to a HallFragmentBinding subclass.
    return (HallFragmentBinding)ViewDataBinding.bind(bindingComponent, root, 2131493148);
  }
}
