/*
 * Shows the envelope list for one reward task. initParam reads rewardTaskId and findType from the
 * intent extras. initData gives the task id to RedenvelopesViewModel before loading the header
 * info and the list, and scrollTopEvent scrolls the list back to its first item. The refresh
 * layout is registered with the base class, but pull-to-refresh is turned off.
 */
package me.tx.newreward.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.viewmodel.RedenvelopesViewModel;

import unnamed.RedenvelopesActivityBinding;

public class RedenvelopesActivity extends MyBaseActivity<RedenvelopesActivityBinding, RedenvelopesViewModel> {
    /**
     * This is 0 when there are no extras or no such key, because getLong defaults to 0.
     */
    private long rewardTaskId;
    /**
     * Defaults to 0 when missing.
     */
    private int findType;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492970;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initParam() {
        super.initParam();
        // With no extras, both fields keep their default of 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            rewardTaskId = bundle.getLong("rewardTaskId");
            findType = bundle.getInt("findType", 0);
        }
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .navigationBarColor(2131100196)
                .titleBar(R.id.titleBar)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .init();
        // The task id has to be set before the two load calls so that they query this task.
        viewModel.setRewardTaskId(rewardTaskId);
        setSmartRefreshLayout(binding.refreshLayout);
        // This runs after registration, so only pull-to-refresh is turned off.
        binding.refreshLayout.setEnableRefresh(false);
        viewModel.loadMainInfo();
        viewModel.loadData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiChange.scrollTopEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Relies on the recycler already having a layout manager.
                binding.recycler.getLayoutManager().scrollToPosition(0);
            }
        });
    }

    @Override
    public RedenvelopesViewModel initViewModel() {
        RedenvelopesViewModel viewModel = ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(RedenvelopesViewModel.class);
        return viewModel;
    }
}
