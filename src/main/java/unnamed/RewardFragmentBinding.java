/*
 * Binds the reward_fragment layout and holds a RewardViewModel for it. Like the mission screen, it
 * nests a BarMissionBinding title bar above a RecyclerView inside a SmartRefreshLayout, with a
 * TabLayout. The constructor assigns each view once and links the title bar binding to this one.
 * Every inflate overload converges on ViewDataBinding.inflateInternal with
 * R.layout.reward_fragment, the shorter ones adding DataBindingUtil's default component. bind
 * wraps an existing view of that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tx.newreward.R;
import me.tx.newreward.viewmodel.RewardViewModel;

public abstract class RewardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BarMissionBinding includedTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @Bindable
  protected RewardViewModel viewModel;

  protected RewardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarMissionBinding includedTitleBar, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedTitleBar = includedTitleBar;
    // Routes rebind requests from the included title bar through this binding by registering it as
    // a contained binding.
    setContainedBinding(this.includedTitleBar);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
  }

  public abstract void setViewModel(@Nullable RewardViewModel viewModel);

  @Nullable
  public RewardViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static RewardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; a non-null root with attachToRoot false only lends layout
    // parameters to the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RewardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.reward_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RewardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.reward_fragment, null, false, component);
  }

  public static RewardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The reward_fragment layout id makes ViewDataBinding produce this binding type, so the cast
    // matches.
    return (RewardFragmentBinding)ViewDataBinding.bind(component, view, R.layout.reward_fragment);
  }
}
