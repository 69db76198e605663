/*
 * Drives a recharge screen whose state lives in RechargeViewModel. initData styles the status bar,
 * pushes the content container below the title bar, wires two radio groups into the view model and
 * then asks it to load data. After that, the view model drives the screen through uiChange events.
 * The activity turns them into payment calls on PayHelper, a one-second count-up of the shown
 * balance, a face check dialog, or a device check whose success runs a pending QuerySure action.
 * The only state the activity holds itself is deviceId.
 */
package me.tx.newreward.activity;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.entity.AliPayRequestEntity;
import me.tx.newreward.entity.WeCatAppPayRequestEntity;
import me.tx.newreward.entity.WeChatH5PayRequestEntity;
import me.tx.newreward.entity.WeChatMiniAppPayRequestEntity;
import me.tx.newreward.entity.extend.QuerySure;
import me.tx.newreward.mlayout.FaceCheckDialog;
import me.tx.newreward.viewmodel.RechargeViewModel;

import unnamed.DensityUtils;
import unnamed.DeviceCheckCallback;
import unnamed.DeviceCheckHelper;
import unnamed.PayHelper;
import unnamed.RechargeActivityBinding;

public class RechargeActivity extends MyBaseActivity<RechargeActivityBinding, RechargeViewModel> {

    /**
     * Stays empty until the device check reports an id, and is overwritten on each successful
     * check.
     */
    private String deviceId = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492968;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    /**
     * Both listeners ignore checkedId. They scan the group for the checked button and read the pay
     * type from its tag, so every button's tag must be an integer string or parseInt throws.
     */
    private void setpayTypeListener() {
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < group.getChildCount(); i++) {
                    View childAt = group.getChildAt(i);
                    if (childAt instanceof RadioButton) {
                        RadioButton button = (RadioButton) childAt;//记得强转
                        if (button.isChecked()) {
                            //通过java代码就可以获得xml文件中赋的值啦
                            int type = Integer.parseInt(button.getTag().toString());
                            // The outer group writes through setpayType, while the included
                            // layout's group below writes selectedType directly, so the view model
                            // keeps the two selections apart.
                            viewModel.setpayType(type);
                            break;//跳出
                        }
                    }
                }

            }
        });
        binding.includedLayout.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < group.getChildCount(); i++) {
                    View childAt = group.getChildAt(i);
                    if (childAt instanceof RadioButton) {
                        RadioButton button = (RadioButton) childAt;//记得强转
                        if (button.isChecked()) {
                            //通过java代码就可以获得xml文件中赋的值啦
                            int type = Integer.parseInt(button.getTag().toString());
                            // Example: a checked button tagged "2" sets selectedType to 2.
                            viewModel.selectedType.set(type);
                            break;//跳出
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .navigationBarColor(2131100196)
                .titleBar(R.id.titleBar)
                .keyboardEnable(true)
                .statusBarDarkFont(false)
                .init();
        // The margins are set before anything loads, so the container starts below the title bar.
        setScrollPanding();
        setpayTypeListener();
        // This runs after the listeners are attached, so if this button sits in a wired group,
        // checking it sends its tag's type to the view model before loadData runs.
        binding.amountRadioButton.setChecked(true);
        viewModel.loadData();
    }

    /**
     * Each observer below reacts to one event the view model raises and passes the result back as
     * a view model call or a completed QuerySure action.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiChange.weChatH5PayEvent.observe(this, new Observer<WeChatH5PayRequestEntity>() {
            @Override
            public void onChanged(WeChatH5PayRequestEntity weChatH5PayRequestEntity) {
                PayHelper.weChatH5Pay(RechargeActivity.this, weChatH5PayRequestEntity);
            }
        });
        viewModel.uiChange.weChatAppPayEvent.observe(this, new Observer<WeCatAppPayRequestEntity>() {
            @Override
            public void onChanged(WeCatAppPayRequestEntity weCatAppPayRequestEntity) {
                PayHelper.weChatPay(RechargeActivity.this, weCatAppPayRequestEntity);
            }
        });
        viewModel.uiChange.aliPayEvent.observe(this, new Observer<AliPayRequestEntity>() {
            @Override
            public void onChanged(AliPayRequestEntity aliPayRequestEntity) {
                PayHelper.aliPay(RechargeActivity.this, aliPayRequestEntity);
            }
        });
        // Counts displayMoney up from its current value to that value plus userMoney over 1000 ms.
        // Example: displayMoney 10.0 and userMoney "5.5" animate from 10.0 to 15.5. An empty
        // userMoney skips the animation; any other value must parse as a double.
        viewModel.uiChange.moneyAnimEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                String userMoney = viewModel.userMoney.get();
                if (TextUtils.isEmpty(userMoney)) {
                    return;
                }
                double value1 = viewModel.displayMoney.get().doubleValue();
                double value2 = Double.parseDouble(userMoney) + value1;
                ValueAnimator valueAnimator = ValueAnimator.ofFloat((float) value1, (float) value2);
                valueAnimator.setDuration(1000);
                valueAnimator.start();
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // Every frame rounds the animated float to two decimals and parses it
                        // back, so displayMoney only holds two-decimal values. For example,
                        // 12.34567 is formatted as "12.35" and stored as 12.35.
                        DecimalFormat df = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.US));
                        String result = df.format(animation.getAnimatedValue());
                        viewModel.displayMoney.set(Double.parseDouble(result));
                    }
                });
            }
        });
        // The event's Integer is passed into the dialog. Only confirm starts the face check;
        // cancel leaves everything unchanged.
        viewModel.uiChange.faceCheckEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer money) {
                new FaceCheckDialog().create(RechargeActivity.this,new FaceCheckDialog.FaceCheckListener(){

                    @Override
                    public void confirm() {
                        viewModel.showFaceCheck();
                    }

                    @Override
                    public void cancel() {

                    }
                },0,money,"");
            }
        });

        // The QuerySure holds the action to run once the device is verified. A loading dialog
        // covers the check and is closed on either outcome.
        viewModel.uiChange.deviceCheckEvent.observe(this, new Observer<QuerySure>() {
            @Override
            public void onChanged(QuerySure querySure) {
                viewModel.showDialog();
                DeviceCheckHelper deviceCheckHelper = new DeviceCheckHelper();
                deviceCheckHelper.startCheck(RechargeActivity.this, new DeviceCheckCallback() {
                    @Override
                    public void getDeviceId(String deviceId) {
                        viewModel.dismissDialog();
                        super.getDeviceId(deviceId);
                        // The id is stored before Ok() so the pending action runs after the
                        // activity has it.
                        RechargeActivity.this.deviceId = deviceId;
                        querySure.getiSure().Ok();
                    }

                    @Override
                    public void upLoadDeviceId(long id, String deviceId) {
                        // Id pairs reported by the helper go to the view model to be uploaded.
                        viewModel.upLoadDeviceId(id, deviceId);
                    }

                    @Override
                    public void fail(String mag) {
                        viewModel.dismissDialog();
                        // On failure the base callback gets the message with a note that the
                        // operation was cancelled, and the activity closes, so the pending action
                        // never runs.
                        super.fail(String.format("%s,已为你取消发布操作", mag));
                        finish();
                    }
                });
            }
        });

        viewModel.uiChange.weChatMiniAppPayEvent.observe(this, new Observer<WeChatMiniAppPayRequestEntity>() {
            @Override
            public void onChanged(WeChatMiniAppPayRequestEntity weChatMiniAppPayRequestEntity) {
                PayHelper.weChatMiniAppPay(RechargeActivity.this, weChatMiniAppPayRequestEntity);
            }
        });
    }

    /**
     * The view model comes from the shared factory and is scoped to this activity through
     * ViewModelProviders.
     */
    @Override
    public RechargeViewModel initViewModel() {
        RechargeViewModel viewModel = ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(RechargeViewModel.class);
        return viewModel;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sets the container's margins to 13dp on the left and right, and the top to status bar height
     * plus action bar height plus 16dp. Example at density 3.0: a 72 px status bar and a 168 px
     * action bar give a top of 72 + 168 + 48 = 288 px, with 39 px on each side. The layout params
     * must be ConstraintLayout params or the cast throws.
     */
    public void setScrollPanding() {
        int statusbarHeight = ImmersionBar.getStatusBarHeight(this);
        int actionBarHeight = ImmersionBar.getActionBarHeight(this);
        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) (binding.container.getLayoutParams());
        int pad = DensityUtils.dip2px(this, 13.0f);
        params.setMargins(
                pad,
                statusbarHeight + actionBarHeight + DensityUtils.dip2px(this, 16.0f),
                pad,
                0
        );//4个参数按顺序分别是左上右下
    }
}
