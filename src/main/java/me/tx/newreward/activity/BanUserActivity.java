/*
 * A screen listing users, with refresh, where a manager can ban a user. The view model raises
 * banEvent for a chosen user, and the screen then asks for a reason in a dialog and passes it to
 * ban.
 */
package me.tx.newreward.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.viewmodel.BanUserViewModel;
import unnamed.BanUserBindingBase;

/** A manager bans a user (a tap on the user asks for the reason), opened from the customer-service screen. */
public class BanUserActivity extends MyBaseActivity<BanUserBindingBase, BanUserViewModel> {
  @Override
  public int initContentView(Bundle savedInstanceState) {
    return R.layout.ban_user;
  }

  @Override
  public int initVariableId() {
    // 1 is the index BR gives to viewModel, so the layout's viewModel variable receives this
    // screen's view model.
    return 1;
  }

  @Override
  public BanUserViewModel initViewModel() {
    return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(BanUserViewModel.class);
  }

  @Override
  public void initData() {
    setSmartRefreshLayout(binding.refreshLayout);
    viewModel.load(1);
  }

  @Override
  public void initViewObservable() {
    // The reason is read from the EditText when "封禁" is pressed, so an empty field sends an empty
    // string. "取消" only closes the dialog, and no ban call is made.
    viewModel.banEvent.observe(this, user -> {
      EditText reason = new EditText(this);
      reason.setHint("封禁原因");
      new AlertDialog.Builder(this).setTitle("封禁 " + user.getNickName() + "(" + user.getUserId() + ")").setView(reason)
          .setPositiveButton("封禁", (d, w) -> viewModel.ban(user, reason.getText().toString())).setNegativeButton("取消", null).show();
    });
  }
}
