/*
 * Builds the spread screen. initData sets the title, starts the view model's messenger, and fills
 * the tab bar and the pager from PAGES. It then links the two so that either one moves the other.
 * initViewObservable turns the view model's two events into the toolbar's alpha and the chosen
 * tab. Tabs and pages come from the same array in the same order, so index i names page i in both.
 */
package me.tx.newreward.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.tabs.TabLayout;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.BaseFragment;
import me.tx.newreward.viewmodel.frament.SpreadFrameViewModel;
import unnamed.SpreadFrameBinding;

/** The spread tab: its bar (made transparent on request) over the spread pages, whose tab follows "SpreadTabPageChange". */
public class SpreadFrameFragment extends BaseFragment<SpreadFrameBinding, SpreadFrameViewModel> {
    static final String[] PAGES = {"推广统计", "推广奖励", "推广模板"};

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return R.layout.spread_frame_fragment;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public SpreadFrameViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(requireActivity().getApplication())).get(SpreadFrameViewModel.class);
    }

    @Override
    public void initData() {
        viewModel.setTitleText("推广");
        viewModel.initMessenger();
        for (String page : PAGES) binding.tabLayout.addTab(binding.tabLayout.newTab().setText(page));
        java.util.List<androidx.fragment.app.Fragment> pages = new java.util.ArrayList<>();
        // SpreadPageFragment.of(i) picks the page's layout and view model by this index, so PAGES
        // must keep the order statistics, rewards, templates.
        for (int i = 0; i < PAGES.length; i++) pages.add(SpreadPageFragment.of(i));
        binding.viewPager.setAdapter(new me.tx.newreward.base.BaseFragmentPagerAdapter(getChildFragmentManager(), pages, java.util.Arrays.asList(PAGES)));
        binding.viewPager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                TabLayout.Tab tab = binding.tabLayout.getTabAt(position);
                // The isSelected check ends the loop: a tap selects the tab, the tab listener
                // moves the pager, and onPageSelected then finds the tab already selected.
                if (tab != null && !tab.isSelected()) tab.select();
            }
        });
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager only when the tab's index has a page in the adapter.
                if (binding.viewPager.getAdapter() != null && tab.getPosition() < binding.viewPager.getAdapter().getCount())
                    binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void initViewObservable() {
        // mutate gives this toolbar its own drawable state, so the alpha does not reach other
        // views sharing that drawable. A value of 1 hides the background (alpha 0); any other
        // value, or null, shows it fully.
        viewModel.events.transparentEvent.observe(this, transparent -> binding.toolbar.getBackground().mutate().setAlpha(transparent != null && transparent == 1 ? 0 : 255));
        // Selecting the tab fires the tab listener above, which moves the pager; an index with no
        // tab is ignored.
        viewModel.events.tabPageEvent.observe(this, index -> {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(index);
            if (tab != null) tab.select();
        });
    }
}
