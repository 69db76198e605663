/*
 * Lets the user pick a task publish type, with the view model loading the data and raising events
 * that this activity turns into UI. Before a publish continues, runPosterEvent hands a QuerySure
 * to a device check. Only a passing check, or one that asks for an ID card check, calls its Ok
 * callback. The copy-link dialog and the QR-code binding popup work as on the task group detail
 * screen, with the QR popup built once and then reused.
 */
package me.tx.newreward.activity;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.entity.extend.QuerySure;
import me.tx.newreward.ui.centerpopupview.PopupWeChatBindQrCodeCenter;
import me.tx.newreward.viewmodel.TaskPublishTypeViewModel;
import me.tx.newreward.viewmodel.dialog.WechatBindQrCodeViewModel;

import unnamed.AppUtils;
import unnamed.CancelListener;
import unnamed.ConfirmListener;
import unnamed.DeviceCheckCallback;
import unnamed.DeviceCheckHelper;
import unnamed.ImageSaveUtils;
import unnamed.PermissionUtils;
import unnamed.PopupWeChatBindQrCodeBinding;
import unnamed.TaskPublishTypeBinding;
import unnamed.ToastUtils;

/**
 * 任务组发布类型选择
 */
public class TaskPublishTypeActivity extends MyBaseActivity<TaskPublishTypeBinding, TaskPublishTypeViewModel> {
    /**
     * Null until the first QR event; after that the same popup and the view model bound to it are
     * reused.
     */
    private BasePopupView qrCodeWechatBindPopupView;

    private void copyWeChat(final String content) {
        // No dialog is shown once the activity is finishing.
        if (!isFinishing()) {
            // Touching outside closes the dialog but the back key does not; confirming copies the
            // link to the clipboard and cancelling runs an empty callback.
            new XPopup.Builder(this).dismissOnTouchOutside(true).dismissOnBackPressed(false)
                    .asConfirm("微信绑定", "请点击下方复制链接按钮前往微信将复制链接发给任意微信好友，然后您再点击该链接进行微信绑定。.",
                            "暂不关注", "复制链接",
                            new ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    AppUtils.copy(TaskPublishTypeActivity.this, content);
                                }
                            }, new CancelListener() {
                                @Override
                                public void onCancel() {

                                }
                            }, false, R.layout.xpopup_common_center_impl_confirm)
                    .show();
        }
    }

    /**
     * 微信扫码绑定
     */
    private void quCodeWeChat(final String qrCode) {
        // The first call shows the popup and binds a new view model in post() after show(). Later
        // calls push the new code into that view model and show the popup again if it is hidden.
        if (qrCodeWechatBindPopupView == null) {
            PopupWeChatBindQrCodeCenter popupWeChatBindQrCodeCenter = new PopupWeChatBindQrCodeCenter(this);
            qrCodeWechatBindPopupView = new XPopup.Builder(this).autoOpenSoftInput(false)
                    .dismissOnTouchOutside(true)
                    .asCustom(popupWeChatBindQrCodeCenter);
            qrCodeWechatBindPopupView.show();
            qrCodeWechatBindPopupView.post(new Runnable() {
                @Override
                public void run() {
                    WechatBindQrCodeViewModel qrCodeViewModel = AppViewModelFactory.getInstance(getApplication()).create(WechatBindQrCodeViewModel.class);
                    qrCodeViewModel.setIClick(new WechatBindQrCodeViewModel.QrCodeActionListener() {
                        @Override
                        public void cancelCashout() {
                            qrCodeWechatBindPopupView.dismiss();
                        }

                        @Override
                        public void saveQrCode(final Bitmap bitmap) {
                            // Both permission callbacks save the bitmap the same way; the popup
                            // closes only after a successful save, and a failed save just shows a
                            // toast.
                            PermissionUtils.checkGalleryInfo(TaskPublishTypeActivity.this, new PermissionUtils.PermissionCallback() {
                                @Override
                                public void DoWithOut() {
                                    if (ImageSaveUtils.saveImageToGallery(TaskPublishTypeActivity.this, bitmap)) {
                                        AppUtils.openWeixinToQE_Code(getApplication());
                                        ToastUtils.successLong("已保存到本地,请在微信扫一扫中选择公众号二维码");
                                        qrCodeWechatBindPopupView.dismiss();
                                    } else {
                                        ToastUtils.infoShort("保存失败!");
                                    }
                                }

                                @Override
                                public void IsGranted(boolean bool) {
                                    if (ImageSaveUtils.saveImageToGallery(TaskPublishTypeActivity.this, bitmap)) {
                                        AppUtils.openWeixinToQE_Code(getApplication());
                                        ToastUtils.successLong("已保存到本地,请在微信扫一扫中选择公众号二维码");
                                        qrCodeWechatBindPopupView.dismiss();
                                    } else {
                                        ToastUtils.infoShort("保存失败!");
                                    }
                                }
                            });

                        }
                    });

                    PopupWeChatBindQrCodeBinding popupWeChatBindQrCodeBinding = DataBindingUtil.bind(qrCodeWechatBindPopupView.getPopupImplView());
                    qrCodeViewModel.initData(qrCode, 2);
                    popupWeChatBindQrCodeBinding.setViewModel(qrCodeViewModel);

                }
            });
        } else {
            PopupWeChatBindQrCodeBinding popupWeChatBindQrCodeBinding = DataBindingUtil.bind(qrCodeWechatBindPopupView.getPopupImplView());
            // Depends on the first call's runnable having already set the view model on this
            // binding.
            popupWeChatBindQrCodeBinding.getViewModel().initData(qrCode, 2);
            if (!qrCodeWechatBindPopupView.isShow()) {
                qrCodeWechatBindPopupView.show();
            }
        }
    }

    private void runDevicePoster(final QuerySure sure) {
        // A new helper is created for each publish attempt.
        DeviceCheckHelper deviceCheckHelper = new DeviceCheckHelper();
        deviceCheckHelper.startCheck(this, new DeviceCheckCallback() {
            @Override
            public void checkPass() {
                super.checkPass();
                // Ok() lets the pending publish go ahead; it runs after the superclass's own pass
                // handling.
                sure.getiSure().Ok();
            }

            @Override
            public void fail(String result) {
                // The check result gets the cancellation notice appended, so X becomes
                // "X,已为你取消发布操作". Ok() is not called, so the publish stops here.
                super.fail(String.format("%s,已为你取消发布操作", result));
            }

            @Override
            public void upLoadDeviceId(long userId, String deviceId) {
                // Device IDs reported by the check are forwarded to the view model.
                viewModel.upLoadDeviceId(userId, deviceId);
            }

            @Override
            public void needCheckIdCard() {
                super.needCheckIdCard();
                // A required ID card check does not block the publish: Ok() is still called after
                // super's handling.
                sure.getiSure().Ok();
            }
        }, false);
    }


    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        // Loading starts before the bar is styled; keyboardEnable(true) here lets ImmersionBar
        // adjust the layout for the soft keyboard.
        viewModel.loadData();
        ImmersionBar.with(this).navigationBarColor(R.color.white).titleBar(R.id.tb).statusBarDarkFont(true).keyboardEnable(true).init();

    }

    @Override
    public void initViewObservable() {
        // The superclass registration runs first, then the three observers for this screen's own
        // events.
        super.initViewObservable();
        //发布前进行设备检查
        viewModel.runPosterEvent.observe(this, new Observer<QuerySure>() {
            @Override
            public void onChanged(QuerySure querySure) {
                runDevicePoster(querySure);
            }
        });
        //region 显示微信绑定复制链接的弹窗
        viewModel.copyWeChatEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String content) {
                copyWeChat(content);
            }
        });
        //endregion
        //region 显示扫码绑定微信的弹窗
        viewModel.qrCodeEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                quCodeWeChat(s);
            }
        });
        //endregion

    }

    @Override
    public TaskPublishTypeViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // ViewModelProviders scopes the view model to this activity, so it survives configuration
        // changes.
        return ViewModelProviders.of(this, factory).get(TaskPublishTypeViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.task_publish_type;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

}
