/*
 * Connects the frozen-user lookup to its layout and view model, hands the layout's refresh view to
 * the base activity, and requests the first page.
 */
package me.tx.newreward.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.viewmodel.FindUserFrozenViewModel;
import unnamed.FindUserFrozenBinding;

/** A manager's frozen-user lookup, opened from the customer-service screen. */
public class FindUserFrozenActivity extends MyBaseActivity<FindUserFrozenBinding, FindUserFrozenViewModel> {
  @Override
  public int initContentView(Bundle savedInstanceState) {
    return R.layout.find_user_frozen;
  }

  @Override
  public int initVariableId() {
    return 1;
  }

  @Override
  public FindUserFrozenViewModel initViewModel() {
    return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(FindUserFrozenViewModel.class);
  }

  @Override
  public void initData() {
    setSmartRefreshLayout(binding.refreshLayout);
    // Requests page 1 after the refresh layout is registered with the base activity.
    viewModel.load(1);
  }
}
