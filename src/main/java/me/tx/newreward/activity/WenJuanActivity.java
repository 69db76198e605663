/*
 * Questionnaire list screen: the factory-built WenJuanViewModel is bound to R.layout.wen_juan, and
 * initData connects the refresh layout, then loads the first data.
 */
package me.tx.newreward.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.viewmodel.WenJuanViewModel;
import unnamed.WenJuanBinding;

/** The questionnaire channel of the game hall. */
public class WenJuanActivity extends MyBaseActivity<WenJuanBinding, WenJuanViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.wen_juan;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        // Registered before loadData, so the layout observes the view model's finish events from
        // the first load on.
        setSmartRefreshLayout(binding.refreshLayout);
        viewModel.loadData();
    }

    @Override
    public WenJuanViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(WenJuanViewModel.class);
    }
}
