/*
 * Shows a progress bar that a view-model event drives, with loading started from initData. The
 * observer is registered before loadData, so progress emitted during loading reaches the bar.
 */
package me.tx.newreward.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.viewmodel.HavingDinnersViewModel;

import unnamed.ActivityHavingDinnersBinding;

public class HavingDinnersActivity extends MyBaseActivity<ActivityHavingDinnersBinding, HavingDinnersViewModel> {

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(R.id.base_title)
                .statusBarDarkFont(false)
                .init();
        // Called explicitly here, before loadData, so the progress observer is in place when
        // loading starts.
        initViewObservable();
        binding.progressView.setIsShowText(false);
        // Progress values are read against a maximum of 100, so an event of 50 fills half the bar,
        // and the bar shows no text.
        binding.progressView.setMax(100);
        viewModel.loadData();
    }

    @Override
    public void initViewObservable() {
        // Each emitted integer is written straight to the progress view.
        viewModel.uiEvents.progressEvent.observe(this,new Observer<Integer>() {
            @Override
            public void onChanged(Integer i) {
                binding.progressView.setProgress(i);
            }
        });
        // Unlike most screens, super runs after this class registers its own observer.
        super.initViewObservable();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_having_dinners;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public HavingDinnersViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this,factory).get(HavingDinnersViewModel.class);
    }
}
