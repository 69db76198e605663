/*
 * Sets up the password login screen: it builds a checkbox label whose two bracketed titles open
 * the user agreement and privacy policy, hands the initial agreement flag to the view model, and
 * reacts to three view-model event streams. Password visibility swaps the clearIcon image and the
 * input's masking, login availability dims or restores the button container, and an agreement
 * request opens a confirmation dialog whose acceptance records consent and runs the login command.
 * initData writes to both binding and viewModel, so both must exist before it runs.
 */
package me.tx.newreward.fragment.login;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.BaseFragment;
import me.tx.newreward.ui.MyUrlSpan;
import me.tx.newreward.viewmodel.frament.login.PasswordFragmentViewModel;

import unnamed.DialogUtils;
import unnamed.MerchantRuleConfig;
import unnamed.PasswordLoginBinding;

public class PasswordFragment extends BaseFragment<PasswordLoginBinding, PasswordFragmentViewModel> {
    /**
     * Starting value of the view model's agreement flag; it is copied only once, in initData, so
     * changing it afterwards does not reach the view model.
     */
    public boolean xyAgreed = true;

    private void initXy() {
        SpannableString spannableString = new SpannableString("我已阅读并同意《用户协议》和《隐私政策》");
        MyUrlSpan span = new MyUrlSpan(getActivity(), "用户协议", MerchantRuleConfig.getRegistrationAgreement());
        // Span offsets are end-exclusive character indexes into the literal text: 7..13 covers the
        // six characters 《用户协议》 and 14..20 covers 《隐私政策》, skipping 和 at index 13; any change to
        // the wording means recounting these numbers.
        spannableString.setSpan(span, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span = new MyUrlSpan(getActivity(), "隐私政策", MerchantRuleConfig.getPrivacyUrl(false));
        spannableString.setSpan(span, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.agreeCheckBox.setText(spannableString);
        // Without a movement method the TextView does not route taps to its spans, so the two
        // links would not respond.
        binding.agreeCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return 2131493136;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        initXy();
        viewModel.xyAgreed = xyAgreed;
    }

    @Override
    public PasswordFragmentViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建PasswordFragmentViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // The view model is scoped to this fragment, so the same instance survives its
        // configuration changes; getActivity() must be non-null here, so this only works while the
        // fragment is attached.
        return ViewModelProviders.of(this, factory).get(PasswordFragmentViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.passwordVisible.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // true shows the password in plain text and false masks it; each branch also swaps
                // the icon so the image and the masking stay in step.
                if (aBoolean) {
                    binding.clearIcon.setImageResource(2131231225);
                    binding.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());    //选择状态显示明文--设置为可见的密码
                } else {
                    binding.clearIcon.setImageResource(2131231219);
                    binding.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());    //设置密码为隐藏状态
                }

            }
        });
        viewModel.uiEvents.loginEnabled.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Only the alpha changes, 1 for enabled and 0.5 for disabled; nothing in this
                    // observer blocks taps on the container.
                    binding.shadowContainer.setAlpha(1);
                } else {
                    binding.shadowContainer.setAlpha((float) 0.5);
                }
            }
        });
        viewModel.uiEvents.showAgreement.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Same link scheme as initXy but in a longer sentence: ten extra leading
                // characters shift the ranges to 17..23 for 《用户协议》 and 24..30 for 《隐私政策》, leaving
                // the final ? at index 30 outside both.
                SpannableString spannableString = new SpannableString("你是否同意登录即代表我已阅读并同意《用户协议》和《隐私政策》?");
                MyUrlSpan span = new MyUrlSpan(getActivity(), "用户协议", MerchantRuleConfig.getRegistrationAgreement());
                spannableString.setSpan(span, 17, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span = new MyUrlSpan(getActivity(), "隐私政策", MerchantRuleConfig.getPrivacyUrl(false));
                spannableString.setSpan(span, 24, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                DialogUtils.Confirm("协议提示", spannableString)
                        .onPositive("同意", "取消", new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Agreement is recorded before the command executes, so the login
                                // started here already sees the flag as true.
                                viewModel.onXyAgree(true);
                                viewModel.loginCommand.execute();
                            }
                        }).show();
            }
        });
    }


}
