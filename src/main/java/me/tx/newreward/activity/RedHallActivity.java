/*
 * Runs a red envelope hall that reacts to events from RedHallViewModel. An open event shows a
 * RedEnvelopeDialog whose open and scan buttons call back into the RedOpen payload. A watch-ad
 * event, when getRedBagAvd() returns 1, shows a confirm popup that hides the envelope dialog and
 * runs the pending QuerySure action only after a full-screen video ad succeeds. Sharing uses
 * ShareTaskDialog, and the share result comes back through onActivityResult to the Tencent SDK.
 * Three fields track the dialogs now shown so that later events can hide or dismiss them.
 */
package me.tx.newreward.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.entity.extend.QuerySure;
import me.tx.newreward.entity.extend.RedOpen;
import me.tx.newreward.mlayout.RedEnvelopeDialog;
import me.tx.newreward.mlayout.ShareTaskDialog;
import me.tx.newreward.viewmodel.RedHallViewModel;

import unnamed.AvdUtils;
import unnamed.CancelListener;
import unnamed.ConfirmListener;
import unnamed.PopupCallbackAdapter;
import unnamed.RedHallActivityBinding;

public class RedHallActivity extends MyBaseActivity<RedHallActivityBinding, RedHallViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492971;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .navigationBarColor(2131100196)
                .titleBar(R.id.titleBar)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
        setSmartRefreshLayout(binding.refreshLayout);
        viewModel.initData();
        // The find type is reset to 0 after initData on each start of the screen.
        viewModel.setFindType(0);
        // activityHelper may be null. When present, it receives this activity as its context.
        if (viewModel.activityHelper != null) {
            viewModel.activityHelper.setActivityContext(this);
        }
    }

    /**
     * Holds the envelope dialog now shown. Each open event replaces it, and closeRedTip clears it.
     */
    RedEnvelopeDialog redenvelopesDiaglog;
    ShareTaskDialog shareTaskDialog;
    /**
     * Holds the ad confirm popup so that its cancel button can dismiss it.
     */
    BasePopupView advPopupView;

    /**
     * It only dismisses when the popup reports it is showing; otherwise the reference is kept as
     * it is.
     */
    public void closeRedTip() {
        if (redenvelopesDiaglog != null && redenvelopesDiaglog.dialog.isShowing()) {
            redenvelopesDiaglog.dismiss(RedHallActivity.this);
            redenvelopesDiaglog = null;
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiChange.redOpenEvent.observe(this, new Observer<RedOpen>() {
            @Override
            public void onChanged(RedOpen open) {
                // runOnUiThread runs the block at once when already on the main thread, and
                // otherwise posts it there.
                runOnUiThread(() -> {
                    showDialog(open);
                });
            }

            private void showDialog(RedOpen open) {
                redenvelopesDiaglog = new RedEnvelopeDialog();
                redenvelopesDiaglog.create(RedHallActivity.this, open.getRewardRedTipEntity(), new RedEnvelopeDialog.RedEnvelopeCallback() {
                    @Override
                    public void open() {
                        open.getRedopenCallBack().open();
                    }

                    @Override
                    public void scan() {
                        open.getRedopenCallBack().scan();
                    }
                });
            }
        });
        viewModel.uiChange.closeRedTipEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                closeRedTip();
            }
        });
        viewModel.uiChange.dismissShareEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                if (shareTaskDialog != null) {
                    shareTaskDialog.dismiss();
                }
            }
        });
        viewModel.uiChange.watchAdvEvent.observe(this, new Observer<QuerySure>() {
            @Override
            public void onChanged(QuerySure sure) {
                // Only a value of 1 puts an ad before the reward; any other value runs the pending
                // action at once.
                if (viewModel.getRedBagAvd() == 1) {
                    advPopupView = new XPopup.Builder(RedHallActivity.this).setPopupCallback(new PopupCallbackAdapter() {
                        @Override
                        public void beforeShow(BasePopupView popupView) {
                            super.beforeShow(popupView);
                            // The envelope dialog is hidden, not dismissed, while the confirm
                            // popup shows, so that it can be shown again if the user agrees to
                            // watch.
                            if (redenvelopesDiaglog != null && redenvelopesDiaglog.dialog.isShowing()) {
                                redenvelopesDiaglog.dialog.hide();
                            }
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            // Whichever way the confirm popup closes, the envelope dialog is
                            // dismissed as well.
                            if (redenvelopesDiaglog != null) {
                                redenvelopesDiaglog.dismiss(RedHallActivity.this);
                            }
                            super.onDismiss(popupView);
                        }
                    }).asConfirm("提示", sure.getTitle(),
                            "暂不领取",
                            "马上观看", new ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // If the envelope dialog is gone by the time the user
                                    // confirms, no ad plays and the pending action never runs.
                                    if (redenvelopesDiaglog != null) {
                                        redenvelopesDiaglog.dialog.show();
                                        AvdUtils.showFullVideoAvd(RedHallActivity.this, new AvdUtils.AvdClickListener() {
                                            @Override
                                            public void click(String id) {
                                                // An ad click is reported to the view model with its
                                                // id.
                                                viewModel.clickAvd(id);
                                            }

                                            @Override
                                            public void success() {
                                                // The pending action runs only when the ad reports
                                                // success.
                                                sure.getiSure().Ok();
                                            }
                                        });
                                    }
                                }
                            }, new CancelListener() {
                                @Override
                                public void onCancel() {
                                    advPopupView.dismiss();
                                }
                            }, false, 2131493079);
                    advPopupView.bringToFront();
                    advPopupView.show();
                } else {
                    sure.getiSure().Ok();
                }
            }
        });
        viewModel.uiChange.shareTaskEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // A new dialog is created for each event, and the field keeps the latest one so
                // that dismissShareEvent can close it.
                shareTaskDialog = new ShareTaskDialog();
                shareTaskDialog.create(RedHallActivity.this, new ShareTaskDialog.ShareTaskCallback() {
                    @Override
                    public void define(int shareType) {
                        viewModel.shareTask(shareType);
                    }

                    @Override
                    public void cancel() {
                        // Cancelling the share closes the envelope tip, not the share dialog
                        // itself.
                        closeRedTip();
                    }
                }, true);

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The SDK turns the activity result into listener calls. Only onComplete reports back,
        // through shareSuc(false); errors and cancels are ignored.
        Tencent.onActivityResultData(requestCode, resultCode, data, new IUiListener() {
            @Override
            public void onComplete(Object o) {
                viewModel.shareSuc(false);
            }

            @Override
            public void onError(UiError uiError) {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public RedHallViewModel initViewModel() {
        RedHallViewModel viewModel = ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(RedHallViewModel.class);
        return viewModel;
    }

}
