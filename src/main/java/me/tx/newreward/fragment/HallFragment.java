/*
 * Builds a category tab strip above a refreshable, paged task list and feeds both from
 * HallFragmentViewModel. initData wires the list, pull-to-refresh, load-more and tab selection to
 * view-model calls and starts the first refresh; initViewObservable turns view-model events into
 * finished spinners, list contents and new tabs. Tab positions map to category ids through the
 * parallel tabIds list, which has to stay in step with the tabs actually added.
 */
package me.tx.newreward.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.BaseFragment;
import me.tx.newreward.entity.RewardEntity;
import me.tx.newreward.viewmodel.frament.HallFragmentViewModel;
import unnamed.HallFragmentBinding;

/** The hall tab: category tabs over the refreshable, paged task list; a task opens its detail. */
public class HallFragment extends BaseFragment<HallFragmentBinding, HallFragmentViewModel> {
    private final TaskAdapter adapter = new TaskAdapter();
    /**
     * tabIds.get(i) is the category id of the tab at position i, because showTabs appends an id
     * and its tab together.
     */
    private final List<Long> tabIds = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return R.layout.hall_fragment;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public HallFragmentViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(requireActivity().getApplication())).get(HallFragmentViewModel.class);
    }

    @Override
    public void initData() {
        binding.touchRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.touchRecycler.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(l -> viewModel.refresh());
        binding.refreshLayout.setOnLoadMoreListener(l -> viewModel.loadMore());
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Relies on tabIds holding an entry for every tab position.
                viewModel.selectCategory(tabIds.get(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Starts the first load; the list and tabs fill in only when the view model posts its
        // events.
        viewModel.refresh();
    }

    @Override
    public void initViewObservable() {
        viewModel.uiChangeEvents.getfinishRefreshing().observe(this, d -> binding.refreshLayout.finishRefresh());
        viewModel.uiChangeEvents.getfinishLoadmore().observe(this, d -> binding.refreshLayout.finishLoadMore());
        viewModel.events.tasks.observe(this, list -> adapter.set(list));
        viewModel.events.categories.observe(this, this::showTabs);
    }

    private void showTabs(Map<Long, String> categories) {
        // An empty tab strip means a fresh view, so ids kept from an earlier view are dropped
        // before rebuilding; tabIds survives because it is a fragment field, not part of the
        // binding.
        if (binding.tabLayout.getTabCount() == 0) tabIds.clear();
        for (Map.Entry<Long, String> c : categories.entrySet()) {
            // Skips categories already shown, so a repeated event appends only new ones, in the
            // map's entry order. Example: tabs for ids 3 and 5 exist and the map holds 3, 5, 7, so
            // only 7 is added, at position 2.
            if (tabIds.contains(c.getKey())) continue;
            tabIds.add(c.getKey());
            // Added unselected so that adding tabs does not fire onTabSelected once per tab.
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(c.getValue()), false);
        }
        // When nothing is selected yet, the first tab is selected, which fires onTabSelected and
        // so loads the category at tabIds index 0.
        if (binding.tabLayout.getSelectedTabPosition() < 0) binding.tabLayout.getTabAt(0).select();
    }

    class TaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<RewardEntity> tasks = new ArrayList<>();

        /**
         * Copies the entries instead of keeping the caller's list, then redraws every row.
         */
        void set(List<RewardEntity> list) {
            tasks.clear();
            tasks.addAll(list);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            text.setPadding(32, 24, 32, 24);
            text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(text) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            RewardEntity task = tasks.get(position);
            ((TextView) holder.itemView).setText(String.format("%s  %s  ¥%.2f", task.getCategoryName(), task.getRewardTitle(), task.getMarketPrice()));
            // The listener captures this row's task, so a holder rebound to another position gets
            // a fresh listener for its new task.
            holder.itemView.setOnClickListener(v -> viewModel.openTask(task));
        }

        @Override
        public int getItemCount() {
            return tasks.size();
        }
    }
}
