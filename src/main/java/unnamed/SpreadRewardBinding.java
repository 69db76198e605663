/*
 * Connects the spread_reward layout, a refresh include, a SmartRefreshLayout, a TabLayout and a
 * RecyclerView, to a SpreadRewardViewModel. Inflation and binding both run through ViewDataBinding
 * with R.layout.spread_reward. DataBindingUtil's default component is used whenever the caller
 * passes none. The constructor keeps all four views and registers the refresh include as a
 * contained binding, so that include's rebinds are handled through this binding.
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

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tx.newreward.viewmodel.SpreadRewardViewModel;
import me.tx.newreward.R;

public abstract class SpreadRewardBinding extends ViewDataBinding {
  @NonNull
  public final IncludeRefreshBinding refreshInclude;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Unassigned here; a subclass's setViewModel sets it, and getViewModel returns null before that.
   */
  protected SpreadRewardViewModel viewModel;

  protected SpreadRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeRefreshBinding refreshInclude, SmartRefreshLayout refreshLayout, TabLayout tabLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshInclude = refreshInclude;
    setContainedBinding(this.refreshInclude);
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable SpreadRewardViewModel viewModel);

  @Nullable
  public SpreadRewardViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SpreadRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component; with attachToRoot false,
    // root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpreadRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned root is attached nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpreadRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Produces the binding for R.layout.spread_reward; its type is inferred from the return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.spread_reward, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SpreadRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.spread_reward, null, false, component);
  }

  public static SpreadRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpreadRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of an inflated spread_reward layout.
    return (SpreadRewardBinding)ViewDataBinding.bind(component, view, R.layout.spread_reward);
  }
}
