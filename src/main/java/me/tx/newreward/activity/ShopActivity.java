/*
 * Shop screen on MyBaseActivity: the shared factory builds a ShopViewModel, and initData then sets
 * the title, passes the shop id, hooks the refresh layout to the view model's finish events and
 * starts the first load.
 */
package me.tx.newreward.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.viewmodel.ShopViewModel;
import unnamed.ShopBinding;

/** A user's shop, opened with extras shopId (the user) and vipType. */
public class ShopActivity extends MyBaseActivity<ShopBinding, ShopViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.shop;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("店铺");
        // A missing shopId extra arrives as 0. It is set before loadData is called on the next
        // lines.
        viewModel.setShopId(getIntent().getLongExtra("shopId", 0));
        setSmartRefreshLayout(binding.refreshLayout);
        viewModel.loadData();
    }

    @Override
    public ShopViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(ShopViewModel.class);
    }
}
