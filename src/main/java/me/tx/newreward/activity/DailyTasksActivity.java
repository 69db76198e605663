/*
 * Shows the daily tasks: the base activity supplies the binding and view model, and initData
 * starts the first load once both exist.
 */
package me.tx.newreward.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.viewmodel.DailyTasksViewModel;
import unnamed.DailyTasksBinding;

/** Daily tasks (home entry): the server's list in DailyTasksBinding's layout. */
public class DailyTasksActivity extends MyBaseActivity<DailyTasksBinding, DailyTasksViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) { return 2131492937; }

    @Override
    public int initVariableId() { return 1; }

    @Override
    public void initData() {
        super.initData();
        // Called after the base initData, so the view model is already bound when loadData starts
        // its request.
        viewModel.loadData();
    }

    @Override
    public DailyTasksViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(DailyTasksViewModel.class);
    }
}
