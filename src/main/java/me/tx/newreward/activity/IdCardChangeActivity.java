/*
 * Shows the real-name change screen, loads its data, and starts a countdown on two views each time
 * the view model emits a number of seconds. Each new countdown cancels the one before it, and
 * onDestroy cancels the last so it stops after the screen closes.
 */
package me.tx.newreward.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.viewmodel.IdCardChangeViewModel;

import unnamed.ActivityIdcardChangeBinding;
import unnamed.CountDownTimerUtils;

public class IdCardChangeActivity extends MyBaseActivity<ActivityIdcardChangeBinding,IdCardChangeViewModel> {
    /**
     * Holds the running countdown, if any. It is replaced on each event and cleared in onDestroy.
     */
    CountDownTimerUtils countDownTimerUtils;
    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(R.id.base_title)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .init();
        viewModel.setTitleText("更换实名");
        viewModel.loadData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.countDownEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Cancelling the previous timer keeps repeated events from running two countdowns
                // on the same views.
                if (countDownTimerUtils != null) {
                    countDownTimerUtils.cancel();
                }
                // Seconds are converted to milliseconds plus 1 ms, with a tick every second. An
                // event of 60 gives a 60001 ms countdown.
                countDownTimerUtils = new CountDownTimerUtils(binding.countDownView, binding.countDownTipView, integer * 1000 + 1, 1000);
                countDownTimerUtils.start();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy and set to null.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
            countDownTimerUtils = null;
        }
        super.onDestroy();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_idcard_change;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public IdCardChangeViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this,factory).get(IdCardChangeViewModel.class);
    }

}
