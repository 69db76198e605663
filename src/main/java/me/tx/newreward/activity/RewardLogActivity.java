/*
 * Shows the operation log for one reward. initParam reads the reward id from the intent extras,
 * and initData passes it to the view model, sets the page title, starts loading and styles the
 * bars.
 */
package me.tx.newreward.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.viewmodel.RewardLogViewModel;

import unnamed.RewardLogActivityBinding;

public class RewardLogActivity extends MyBaseActivity<RewardLogActivityBinding, RewardLogViewModel> {

   /**
    * Stays 0 when the intent has no extras or no rewardId entry.
    */
   long rewardId;

    @Override
    public void initData() {
        super.initData();
        setSmartRefreshLayout(binding.refreshLayout);
        // Must be set before loadData so the load targets this reward. It depends on initParam
        // having already filled rewardId.
        viewModel.setRewardId(rewardId);
        viewModel.title.set("操作记录");
        viewModel.loadData();
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(R.id.title_bar)
                .statusBarDarkFont(true)
                .keyboardEnable(true).init();
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null)
        {
            rewardId = bundle.getLong("rewardId",0);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.reward_log_activity;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public RewardLogViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(RewardLogViewModel.class);
    }
}
