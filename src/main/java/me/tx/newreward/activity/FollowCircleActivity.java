/*
 * Shows the follow-circle list: after the base setup it gives the layout's refresh view to the
 * base activity and asks the view model for the first data.
 */
package me.tx.newreward.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.viewmodel.FollowCricleViewModel;
import unnamed.FollowCircleBinding;

/** Follow circle (home entry): the server's list in FollowCircleBinding's layout. */
public class FollowCircleActivity extends MyBaseActivity<FollowCircleBinding, FollowCricleViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) { return 2131492942; }

    @Override
    public int initVariableId() { return 1; }

    @Override
    public void initData() {
        super.initData();
        // The refresh layout is registered before loadData, so the base activity already holds it
        // when the first load begins.
        setSmartRefreshLayout(binding.refreshLayout);
        viewModel.loadData();
    }

    @Override
    public FollowCricleViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(FollowCricleViewModel.class);
    }
}
