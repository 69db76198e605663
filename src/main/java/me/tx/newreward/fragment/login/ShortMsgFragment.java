/*
 * Sets up the ShortMsg login screen in the same way as the password screen: a checkbox label with
 * two agreement links, an initial agreement flag handed to the view model, and observers for login
 * availability and the agreement confirmation dialog. In addition it starts a countdown on
 * sendCodeButton and countDownText whenever the view model emits a number of seconds. It keeps the
 * latest countdown helper in a field and finishes it in onDestroy.
 */
package me.tx.newreward.fragment.login;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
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
import me.tx.newreward.viewmodel.frament.login.ShortMsgFragmentViewModel;

import unnamed.CountDownHelper;
import unnamed.DialogUtils;
import unnamed.MerchantRuleConfig;
import unnamed.ShortMsgLoginBinding;

public class ShortMsgFragment extends BaseFragment<ShortMsgLoginBinding, ShortMsgFragmentViewModel> {
    public boolean xyAgreed = true;
    /**
     * Holds only the most recent helper created by the countDown observer; it is null until the
     * first countDown event.
     */
    CountDownHelper countDownTimer;


    private void initXy() {
        SpannableString spannableString = new SpannableString("我已阅读并同意《用户协议》和《隐私政策》");
        MyUrlSpan span = new MyUrlSpan(getActivity(), "用户协议", MerchantRuleConfig.getRegistrationAgreement());
        // Offsets 7..13 and 14..20 are end-exclusive character indexes of 《用户协议》 and 《隐私政策》 in the
        // literal; they must be recounted if the text changes.
        spannableString.setSpan(span, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span = new MyUrlSpan(getActivity(), "隐私政策", MerchantRuleConfig.getPrivacyUrl(false));
        spannableString.setSpan(span, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.agreeCheckBox.setText(spannableString);
        binding.agreeCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return 2131493140;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        // loadData runs before the label and flag are set up; the flag is copied to the view model
        // once, so later writes to xyAgreed are not seen there.
        viewModel.loadData();
        initXy();
        viewModel.xyAgreed = xyAgreed;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.countDown.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer seconds) {
                // Converts the emitted seconds to milliseconds plus one, stepping every 1000 ms:
                // 60 seconds gives a 60001 ms total; a null value would fail when unboxed.
                countDownTimer = new CountDownHelper(binding.countDownText, binding.sendCodeButton, seconds * 1000 + 1, 1000);
                countDownTimer.start();
            }
        });
        viewModel.uiEvents.loginEnabled.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Alpha is 1 when login is possible and 0.5 otherwise; this observer changes
                    // only appearance.
                    binding.shadowContainer.setAlpha(1);
                } else {
                    binding.shadowContainer.setAlpha((float) 0.5);
                }
            }
        });
        viewModel.uiEvents.showAgreement.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aBoolean) {
                // Ten leading characters move the link ranges to 17..23 and 24..30 compared with
                // initXy.
                SpannableString spannableString = new SpannableString("你是否同意登录即代表我已阅读并同意《用户协议》和《隐私政策》?");
                MyUrlSpan span = new MyUrlSpan(getActivity(), "用户协议", MerchantRuleConfig.getRegistrationAgreement());
                spannableString.setSpan(span, 17, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span = new MyUrlSpan(getActivity(), "隐私政策", MerchantRuleConfig.getPrivacyUrl(false));
                spannableString.setSpan(span, 24, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                DialogUtils.Confirm("协议提示", spannableString)
                        .onPositive("同意", "取消", new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Consent is stored before loginCommand runs, so accepting the
                                // dialog goes straight on to login.
                                viewModel.onXyAgree(true);
                                viewModel.loginCommand.execute();
                            }
                        }).show();
            }
        });
    }

    @Override
    public void onDestroy() {
        // The check covers a fragment destroyed before any countDown event arrived; the helper is
        // finished before the base class tears down.
        if (countDownTimer!=null)
        {
            countDownTimer.onFinish();
        }

        super.onDestroy();
    }

    @Override
    public ShortMsgFragmentViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ShortMsgFragmentViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // getActivity() supplies the application for the factory, so the fragment must be attached
        // when this runs.
        return ViewModelProviders.of(this, factory).get(ShortMsgFragmentViewModel.class);
    }


}
