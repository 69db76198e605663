/*
 * A task list that reuses the one-hour-audit layout and view model, switched to entry kind 2 with
 * the title "浏览赚钱".
 */
package me.tx.newreward.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.viewmodel.OneHourAuditViewModel;
import unnamed.OneHourAuditBinding;

/** Browse-to-earn tasks (home entry): the one-hour-audit list screen on entry kind 2; a row opens its task. */
public class BrowseMakeMoneyActivity extends MyBaseActivity<OneHourAuditBinding, OneHourAuditViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) { return R.layout.task_onehour_audit_fragment; }

    @Override
    public int initVariableId() { return 1; }

    @Override
    public void initData() {
        super.initData();
        setSmartRefreshLayout(binding.refreshLayout);
        // The kind and the title are set on the view model before loadData is called.
        viewModel.kind = 2;
        viewModel.titleText.set("浏览赚钱");
        viewModel.loadData();
    }

    @Override
    public OneHourAuditViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(OneHourAuditViewModel.class);
    }
}
