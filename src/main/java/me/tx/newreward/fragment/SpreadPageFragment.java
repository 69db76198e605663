/*
 * Shows one of the three spread pages, chosen by the "page" argument that of() stores. page()
 * reads that argument, and the same index picks the layout in LAYOUTS and the view model class in
 * MODELS. initData tells the pages apart by their binding type. On the two level pages it wires
 * the level tabs and refresh closing, and on every page it starts the first load.
 */
package me.tx.newreward.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.function.IntConsumer;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.BaseFragment;
import me.tx.newreward.base.MyBaseViewModel;
import me.tx.newreward.viewmodel.SpreadRewardViewModel;
import me.tx.newreward.viewmodel.SpreadStatisticViewModel;
import me.tx.newreward.viewmodel.SpreadTemplateViewModel;
import unnamed.ActivitySpreadStatisticsBinding;
import unnamed.SpreadRewardBinding;

/** One page of the spread tab (argument "page"): 0 statistics, 1 rewards, 2 templates. */
public class SpreadPageFragment extends BaseFragment<ViewDataBinding, MyBaseViewModel<?>> {
  /**
   * LAYOUTS and MODELS are indexed together by page(), so entry i of each must belong to the same
   * page, and the index must stay within 0..2.
   */
  private static final int[] LAYOUTS = {R.layout.activity_spread_statistics, R.layout.spread_reward, R.layout.spread_template};
  private static final Class<?>[] MODELS = {SpreadStatisticViewModel.class, SpreadRewardViewModel.class, SpreadTemplateViewModel.class};

  public static SpreadPageFragment of(int page) {
    SpreadPageFragment f = new SpreadPageFragment();
    Bundle args = new Bundle();
    args.putInt("page", page);
    f.setArguments(args);
    return f;
  }

  /**
   * Without arguments the page falls back to 0, the statistics page.
   */
  private int page() {
    return getArguments() == null ? 0 : getArguments().getInt("page");
  }

  @Override
  public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    return LAYOUTS[page()];
  }

  @Override
  public int initVariableId() {
    return 1;
  }

  @Override
  @SuppressWarnings("unchecked")
  public MyBaseViewModel<?> initViewModel() {
    // The provider is scoped to this fragment, so each page instance keeps its own view model of
    // the class that MODELS names.
    return (MyBaseViewModel<?>) ViewModelProviders.of(this, AppViewModelFactory.getInstance(requireActivity().getApplication()))
        .get((Class<? extends MyBaseViewModel<?>>) MODELS[page()]);
  }

  @Override
  public void initData() {
    // The statistics page loads through refresh() and the reward page through load(1); the
    // template page has no level tabs.
    if (binding instanceof ActivitySpreadStatisticsBinding) {
      ActivitySpreadStatisticsBinding b = (ActivitySpreadStatisticsBinding) binding;
      SpreadStatisticViewModel vm = (SpreadStatisticViewModel) viewModel;
      levels(b.mTabLayout, b.refreshLayout, vm::setLevel);
      vm.refresh();
    } else if (binding instanceof SpreadRewardBinding) {
      SpreadRewardBinding b = (SpreadRewardBinding) binding;
      levels(b.tabLayout, b.refreshLayout, ((SpreadRewardViewModel) viewModel)::setLevel);
      ((SpreadRewardViewModel) viewModel).load(1);
    } else {
      ((SpreadTemplateViewModel) viewModel).load();
    }
  }

  /** The level tabs (level-1 and level-2 invitees) and the refresh layout closed as each page arrives. */
  private void levels(TabLayout tabs, SmartRefreshLayout refresh, IntConsumer setLevel) {
    // The listener is added after both tabs, so the automatic selection of the first tab added
    // never calls setLevel, and the starting level is whatever the view model holds.
    tabs.addTab(tabs.newTab().setText("一级推广"));
    tabs.addTab(tabs.newTab().setText("二级推广"));
    tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      // Tab positions 0 and 1 become levels 1 and 2.
      @Override public void onTabSelected(TabLayout.Tab tab) { setLevel.accept(tab.getPosition() + 1); }
      @Override public void onTabUnselected(TabLayout.Tab tab) { }
      @Override public void onTabReselected(TabLayout.Tab tab) { }
    });
    // These observers follow the view's lifecycle. They close the pull-to-refresh and load-more
    // animations whenever the view model signals, whatever value it sends.
    viewModel.uiChangeEvents.getfinishRefreshing().observe(getViewLifecycleOwner(), done -> refresh.finishRefresh());
    viewModel.uiChangeEvents.getfinishLoadmore().observe(getViewLifecycleOwner(), done -> refresh.finishLoadMore());
  }
}
