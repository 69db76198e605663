/*
 * Holds typed references to the views of one data-bound screen layout and the view model that
 * layout reads. The views are an app bar, an included toolbar binding, a refresh layout around a
 * RecyclerView, and a tab layout. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the same layout id, and the bind overloads attach to an existing view with that id. The
 * concrete data-binding subclass implements setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tx.newreward.viewmodel.CapitalDetailViewModel;

public abstract class CapitalDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ToolbarIncludeBinding titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The subclass's setViewModel fills this in and getViewModel returns it unchanged; it stays null
   * until a view model is set.
   */
  protected CapitalDetailViewModel viewModel;

  protected CapitalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ToolbarIncludeBinding titleBar, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.titleBar = titleBar;
    // Registering the included toolbar binding as contained makes this binding its container, so
    // rebind requests from the toolbar go through this binding.
    setContainedBinding(this.titleBar);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
  }

  public abstract void setViewModel(@Nullable CapitalDetailViewModel viewModel);

  @Nullable
  public CapitalDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static CapitalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component argument pass DataBindingUtil's default component and then
    // reach inflateInternal through the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CapitalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CapitalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the root comes back detached and the caller
    // must add binding.getRoot() to a container itself.
    return ViewDataBinding.inflateInternal(inflater, 2131492924, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CapitalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131492924, root, attachToRoot, component);
  }

  public static CapitalDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CapitalDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout id, so the id here must
    // stay equal to the one used by inflate.
    return (CapitalDetailBinding)bind(component, view, 2131492924);
  }
}
