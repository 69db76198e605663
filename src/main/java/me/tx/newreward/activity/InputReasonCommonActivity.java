/*
 * Collects a rejection reason for an audit, with optional pictures and a row of reusable hot
 * reasons. initParam reads the launch extras into fields, and initData hands them to the view
 * model to load the task, its cache, the hot reasons and recent pictures. The view model then
 * drives the screen through dialogEvents. Each observer opens an image picker, shows a
 * confirmation dialog or rebuilds the tag row, and results go back through view-model calls such
 * as ChoiceImg, changeImg or a QuerySure callback. The reason text itself lives in
 * viewModel.reason, which tag clicks overwrite.
 */
package me.tx.newreward.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.entity.extend.QuerySure;
import me.tx.newreward.viewmodel.AuditReasonCommonViewModel;

import unnamed.AuditReasonCommonBinding;
import unnamed.ImageSelectorUtils;
import unnamed.DialogUtils;

/**
 * 审核通用的不通过
 */
public class InputReasonCommonActivity extends MyBaseActivity<AuditReasonCommonBinding, AuditReasonCommonViewModel> {
    //控制显示参数
    private int viewType;
    /**
     * Identifiers read from the launch extras. Each stays 0 when there are no extras, and initData
     * passes them unchanged to loadAuditAcceptFail.
     */
    private long acceptedID;
    private long playerId;
    private long accusationId;
    private long taskId;

    /**
     * Defaults to true when extras exist but lack the key, yet stays false when there are no
     * extras at all.
     */
    private boolean requiredChooseImage;

    /**
     * Set only by the hotReasonEvent observer. Tag clicks index into it by position, so it must
     * hold the same list that was given to the tag adapter.
     */
    public List<String> hotReason;

    /**
     * Rebuilds the tag row from mVals with one inflated TextView per entry. Calling it with an
     * empty list empties the row.
     */
    private void initflowlayout(final List<String> mVals) {
        binding.tagLayout.setAdapter(new TagAdapter<String>(mVals) {
            final LayoutInflater inflater = getLayoutInflater();

            @Override
            public View getView(FlowLayout parent, int position, String i) {
                TextView tv = (TextView) inflater.inflate(R.layout.history_item_textview, binding.tagLayout, false);
                tv.setText(i);
                return tv;
            }
        });

        binding.tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, final int position, FlowLayout parent) {
                // A non-empty reason is replaced only after the user confirms, so typed text is
                // not silently overwritten. An empty reason is filled at once.
                if (!TextUtils.isEmpty(viewModel.reason.get())) {
                    DialogUtils.Confirm(InputReasonCommonActivity.this, "温馨提示", "你确定要将此理由替换吗?").onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            viewModel.reason.set(hotReason.get(position));
                        }
                    }).show();
                } else {
                    viewModel.reason.set(hotReason.get(position));
                }
                // Returning true marks the click as handled by this listener.
                return true;
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        //使用ImmersionBar库修改状态栏
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();

        //初始化缓存
        viewModel.initCache(taskId);
        //加载不通过任务的加载
        viewModel.loadAuditAcceptFail(viewType, acceptedID, playerId, accusationId, taskId, requiredChooseImage);
        viewModel.initHotReason();
        viewModel.initNearPic();
    }

    @Override
    public void initParam() {
        super.initParam();
        //界面传递参数的初始化
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            acceptedID = bundle.getLong("acceptedID");
            playerId = bundle.getLong("playerId");
            viewType = bundle.getInt("viewType", 0);
            accusationId = bundle.getLong("accusationId", 0);
            taskId = bundle.getLong("taskId");
            requiredChooseImage = bundle.getBoolean("requiredChooseImage", true);
        }
    }

    @Override
    public void initViewObservable() {
        //注册UI相关的复杂操作
        viewModel.dialogEvents.booleanEvent.observe(this, new Observer<Boolean>() {
            // The Boolean value is ignored. The picker is capped at 4 minus the images already
            // held, so with 1 image chosen up to 3 more can be picked, and ChoiceImg receives the
            // chosen paths.
            @Override
            public void onChanged(Boolean aBoolean) {
                //开始选择图像
                ImageSelectorUtils.createMultipleImageSelector(InputReasonCommonActivity.this, 4 - viewModel.imageItems.size(), new ImageSelectorUtils.ImageSelectCallback() {
                    @Override
                    public void CallBack(List<String> images) {
                        viewModel.ChoiceImg(images);
                    }
                });
            }
        });
        viewModel.dialogEvents.intEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                //开始选择图像
                viewModel.hasChoseVoice();
                // The event value is the slot to replace. hasChoseVoice is called first, then the
                // path of the single picked image is handed to changeImg with that index.
                ImageSelectorUtils.createSingleWhitPathImageSelector(InputReasonCommonActivity.this, (imageName, imagePath) -> {
                    viewModel.changeImg(imagePath, integer);
                });
            }
        });
        viewModel.dialogEvents.removeImgEvent.observe(this, new Observer<QuerySure>() {
            @Override
            public void onChanged(final QuerySure querySure) {
                // No dialog is shown once the activity is finishing, because a dialog needs a live
                // window. In that case Ok is never called, so nothing is removed.
                if(!isFinishing()) {
                    DialogUtils.Confirm(InputReasonCommonActivity.this, "温馨提示", querySure.getTitle()).onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            querySure.getiSure().Ok();
                        }
                    }).show();
                }
            }
        });
        viewModel.dialogEvents.hotReasonEvent.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> saveValHotKey) {
                hotReason = saveValHotKey;
                initflowlayout(saveValHotKey);
            }

        });
        viewModel.dialogEvents.clearHotReasonEvent.observe(this, new Observer<QuerySure>() {
            @Override
            public void onChanged(final QuerySure querySure) {
                DialogUtils.Confirm(InputReasonCommonActivity.this, "温馨提示", querySure.getTitle()).onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        querySure.getiSure().Ok();
                        // After the view model's clear runs, the tag row is rebound to an empty
                        // list and hotReason is emptied, so later tag positions cannot point at
                        // stale entries.
                        initflowlayout(new ArrayList<>());
                        hotReason.clear();
                    }
                }).show();
            }
        });
    }

    @Override
    public AuditReasonCommonViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this.getApplication());
        return ViewModelProviders.of(this, factory).get(AuditReasonCommonViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.audit_reason_common;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
