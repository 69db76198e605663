/*
 * Password-setting screen. initParam copies launch extras into fields, and initData forwards them
 * to the view model and calls loadPromoCode. Observers toggle password visibility or disable the
 * new-password field when the view model asks. Back navigation depends on isFromMine: when it is
 * set, back behaves normally; otherwise back is blocked and a prompt is shown instead.
 */
package me.tx.newreward.activity;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.viewmodel.SettingPasswordViewModel;

import unnamed.ConfirmListener;
import unnamed.PopupCallbackAdapter;
import unnamed.SettingPasswordBinding;

/** ~@Description: 设置密码~*/
public class SettingPasswordActivity extends MyBaseActivity<SettingPasswordBinding, SettingPasswordViewModel> {

    /**
     * Filled from extras and only forwarded to the view model in initData.
     */
    boolean startActivity;
    String headUrl; // 头像
    /**
     * When true the new-password input is hidden and back leaves normally; when false back is
     * intercepted.
     */
    boolean isFromMine = false;// 是否是 我的 跳进来的

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting_password;
    }

    /**
     * 初始化变量id
     */
    @Override
    public int initVariableId() {
        return 1;
    }

    /**
     * 初始化ViewModel
     */
    @Override
    public SettingPasswordViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SettingPasswordViewModel.class);
    }

    @Override
    public void initData() {
        // Swipe-back is turned off before the base initData runs, in every case, even when
        // isFromMine allows the back button.
        setIsCanSmartSwipe(false);
        super.initData();
        viewModel.setTitleText("设置密码");
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(R.id.nav_bar)
                .statusBarDarkFont(true)
                .init();
        // Relies on initParam having run first; without extras the values are false, null and
        // false.
        viewModel.setStartActivity(startActivity);
        viewModel.setHeadUrl(headUrl);
        viewModel.loadPromoCode();
        if (isFromMine) {
            binding.newPasswordInput.setVisibility(View.GONE);
        }
    }

    /**
     * 获取路由参数
     */
    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        // With no extras every field keeps its default, and a missing key falls back to false or
        // null.
        if (bundle != null) {
            startActivity = bundle.getBoolean("startActivity", false);
            headUrl = bundle.getString("headUrl");
            isFromMine = bundle.getBoolean("isFromMine", false);
        }
    }

    /**
     * 注册UI事件
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.newPasswordEyeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // The Boolean is unboxed, so a null value would throw. True shows plain text with
                // the eye-off icon and false masks it again; this eye controls the
                // confirm-password input.
                if (aBoolean) {
                    binding.eyeNewImage.setImageResource(R.drawable.icon_eye_off);
                    binding.confirmPasswordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.eyeNewImage.setImageResource(R.drawable.icon_eye_on);
                    binding.confirmPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        viewModel.uc.oldPasswordEyeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Same toggle for the old-password input and its own eye icon.
                if (aBoolean) {
                    binding.eyeOldImage.setImageResource(R.drawable.icon_eye_off);
                    binding.oldPasswordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.eyeOldImage.setImageResource(R.drawable.icon_eye_on);
                    binding.oldPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        viewModel.uc.disableNewPasswordEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Disabled and greyed out, while isFromMine hides the same input entirely.
                binding.newPasswordInput.setEnabled(false);
                binding.newPasswordInput.setTextColor(getResources().getColor(R.color.color_999999));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Only isFromMine lets back close the screen. Otherwise a prompt is shown that ignores
        // outside touches and back presses, with an empty cancel text and a confirm listener that
        // does nothing.
        if (isFromMine) {
            super.onBackPressed();
        } else {
            new XPopup.Builder(SettingPasswordActivity.this)
                    .dismissOnTouchOutside(Boolean.FALSE)
                    .dismissOnBackPressed(Boolean.FALSE)
                    .hasStatusBar(true)
                    .hasNavigationBar(false)
                    .setPopupCallback(new PopupCallbackAdapter() {
                    })
                    .asConfirm("系统提示", "请您先设置密码哦,设置后将自动跳转到主页面哦~~~", "", "我知道了",
                            new ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // 这里不做操作
                                }
                            }, null, true, R.layout.layout_dialog_custom_confirm_popup)
                    .show();
        }
    }
}
