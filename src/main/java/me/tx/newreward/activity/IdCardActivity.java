/*
 * Runs an ID-card screen in one of two modes chosen by the "checkType" extra. Below 3 it is
 * face-auth mode, where a device check must supply a device id before the view model loads its
 * data. Otherwise the data loads at once. Two view-model events update the screen: a tip event
 * colours part of the tip text, and a confirm event shows a warning dialog whose positive action
 * calls the supplied handler.
 */
package me.tx.newreward.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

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
import me.tx.newreward.viewmodel.IdCardViewModel;

import unnamed.DeviceCheckCallback;
import unnamed.DeviceCheckHelper;
import unnamed.DialogUtils;
import unnamed.IdCardBaseBinding;

public class IdCardActivity extends MyBaseActivity<IdCardBaseBinding,IdCardViewModel> {
    /**
     * Defaults to 3, so face-auth mode is off unless the extras pass a smaller value.
     */
    private int checkType = 3;

    /**
     * Shows the view-model dialog while the device check runs. On failure it closes the dialog,
     * passes the message to super.fail with a note appended, and finishes the activity. On success
     * it stores the device id and only then calls initData, so data loading waits for the id.
     * Upload requests are forwarded with their timestamp and signature.
     */
    private void startCheck() {
        viewModel.showDialog();
        new DeviceCheckHelper().startCheck(this, new DeviceCheckCallback() {
            @Override
            public void fail(String msg) {
                viewModel.dismissDialog();
                super.fail(String.format("%s,已为你取消发布操作",msg));
                finish();
            }

            @Override
            public void getDeviceId(String id) {
                viewModel.dismissDialog();
                super.getDeviceId(id);
                viewModel.setDeviceId(id);
                viewModel.initData();
            }

            @Override
            public void upLoadDeviceId(long timeStamp, String signatureValue) {
                viewModel.upLoadDeviceId(timeStamp, signatureValue);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // For example, checkType 1 gives face-auth mode and 3 does not. The mode is set before
        // setCheckType and before the branch below reads it.
        viewModel.faceAuthMode.set(checkType < 3);
        viewModel.setCheckType(checkType);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(R.id.base_title)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .init();
        // initMessager runs in both modes, before the device check or the data load.
        viewModel.initMessager();
        if (viewModel.faceAuthMode.get())
            startCheck();
        else viewModel.initData();
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            checkType = bundle.getInt("checkType", 3);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.tipEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String anInt) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(anInt);
                int indexOf = anInt.indexOf('。');
                // Colours from character 25 up to, but not including, the first '。'. A tip whose
                // first '。' is at index 40 colours characters 25 to 39. setSpan throws if the text
                // has no '。' or its first one comes before index 25, so tips must keep that
                // layout.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_2c6)), 25, indexOf, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                binding.tipText.setText(spannableStringBuilder);
            }
        });
        viewModel.uiEvents.querySureEvent.observe(this, new Observer<QuerySure>() {
            @Override
            public void onChanged(QuerySure querySure) {
                // Asks for confirmation before the action. The callback bound through onPositive
                // calls getiSure().Ok() on the QuerySure from the event.
                DialogUtils.Confirm("操作警告",querySure.getTitle())
                        .onPositive("更换", "再想想", new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                querySure.getiSure().Ok();
                            }
                        }).show();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_idcard;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public IdCardViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this,factory).get(IdCardViewModel.class);
    }
}
