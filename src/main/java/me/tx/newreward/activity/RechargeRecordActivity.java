/*
 * Shows the recharge record screen. It hands the refresh layout to the base class, styles the
 * status bar with dark icons, and then asks RechargeRecordViewModel, taken from the shared
 * factory, to load its data; the list itself is driven by that view model.
 */
package me.tx.newreward.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.viewmodel.RechargeRecordViewModel;

import unnamed.RechargeRecordActivityBinding;

public class RechargeRecordActivity extends MyBaseActivity<RechargeRecordActivityBinding, RechargeRecordViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492969;
    }

    @Override
    public int initVariableId() {
        return 1;
    }


    @Override
    public void initData() {
        super.initData();
        // The refresh layout is registered with the base class before the view model starts
        // loading.
        setSmartRefreshLayout(binding.refreshLayout);
        ImmersionBar.with(this)
                .navigationBarColor(2131100196)
                .titleBar(R.id.titleBar)
                .statusBarDarkFont(true)
                .init();
        viewModel.initData();
    }

    @Override
    public RechargeRecordViewModel initViewModel() {
        // Scoped to this activity, so it is kept as long as the activity's ViewModelStore lives.
        RechargeRecordViewModel viewModel = ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(RechargeRecordViewModel.class);
        return viewModel;
    }

}
