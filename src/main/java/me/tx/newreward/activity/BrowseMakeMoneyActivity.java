package me.tx.newreward.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.viewmodel.HomeEntryViewModel;
import unnamed.HomeEntryBinding;

/** Browse-to-earn tasks (home entry): its list from the server. */
public class BrowseMakeMoneyActivity extends MyBaseActivity<HomeEntryBinding, HomeEntryViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) { return R.layout.home_entry; }

    @Override
    public int initVariableId() { return 1; }

    @Override
    public void initData() {
        super.initData();
        viewModel.load(2, "浏览赚钱");
    }

    @Override
    public HomeEntryViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(HomeEntryViewModel.class);
    }
}
