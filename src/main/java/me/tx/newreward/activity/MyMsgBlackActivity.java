/*
 * Sets up the status bar, starts loading through the view model's initdata, and shows a confirm
 * dialog for each showConfirm event. Confirming the dialog runs the event's Ok callback.
 */
package me.tx.newreward.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.gyf.immersionbar.ImmersionBar;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.entity.extend.QuerySure;
import me.tx.newreward.viewmodel.MyMsgBlackViewModel;

import unnamed.DialogUtils;
import unnamed.MyMsgBlackBinding;

public class MyMsgBlackActivity extends MyBaseActivity<MyMsgBlackBinding, MyMsgBlackViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_msg_black;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    /**
     * 初始化数据，供自定义实现
     */
    @Override
    public void initData() {
        //使用ImmersionBar
        super.initData();
        // The title_rel view is padded below the status bar, with dark status bar icons on a white
        // navigation bar.
        ImmersionBar.with(this).navigationBarColor(R.color.colorWhite)
                .titleBar(R.id.title_rel)
                .statusBarDarkFont(true)
                .init();
        // Loading starts only after the bar setup.
        viewModel.initdata();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.showConfirm.observe(this, new Observer<QuerySure>() {
            @Override
            public void onChanged(QuerySure querySure) {
                // No dialog is shown while the activity is finishing, so Ok does not run.
                if (!isFinishing()) { //活动
                    // The dialog uses a fixed title plus the event's text, and only the positive
                    // button has an action.
                    DialogUtils.Confirm(MyMsgBlackActivity.this, "温馨提示", querySure.getTitle()).onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            querySure.getiSure().Ok();
                        }
                    }).show();
                }
            }
        });
    }

    @Override
    public MyMsgBlackViewModel initViewModel() {
        // The view model is scoped to this activity and built by the shared application factory.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(MyMsgBlackViewModel.class);
    }
}
