/*
 * Settings screen that turns one-shot events from the settings view model into dialogs and popups:
 * head image picking, confirm prompts, WeChat authorisation, the cash-out account list, a
 * link-copy prompt, a binding QR code, the nickname change and the ali info form. Observers are
 * registered in initViewObservable. Actions inside the popups call back into the view model, which
 * can raise further events such as a refreshed account list. Popup fields keep state between
 * events. The nickname flow is spread over four helper classes in this package, which reach back
 * into this activity's view model and popup field.
 */
package me.tx.newreward.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.List;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.data.wechat.WechatApi;
import me.tx.newreward.entity.UserAliInfoEntity;
import me.tx.newreward.entity.extend.QuerySure;
import me.tx.newreward.entity.mine.ApiCashoutAccountEntity;
import me.tx.newreward.ui.centerpopupview.PopupPerfectAliInfoCenter;
import me.tx.newreward.ui.centerpopupview.PopupWeChatBindQrCodeCenter;
import me.tx.newreward.ui.centerpopupview.PopupWechatCashoutAccountCenter;
import me.tx.newreward.viewmodel.SettingViewModel;
import me.tx.newreward.viewmodel.dialog.CashoutAccountViewModel;
import me.tx.newreward.viewmodel.dialog.WechatBindQrCodeViewModel;

import unnamed.DialogUtils;
import unnamed.ImageSaveUtils;
import unnamed.ImageSelectorUtils;
import unnamed.AppUtils;
import unnamed.CancelListener;
import unnamed.ConfirmListener;
import unnamed.PermissionUtils;
import unnamed.PopupWeChatBindQrCodeBinding;
import unnamed.PopupWechatCashoutAccountBinding;
import unnamed.SettingBinding;
import unnamed.ToastUtils;

/** ~@Description: 设置~*/
public class SettingActivity extends MyBaseActivity<SettingBinding, SettingViewModel> {

    /**
     * The cash-out and QR popups are built once and then reused. Later events reload data into them
     * and show them again. The ali info popup is rebuilt for each event.
     */
    private BasePopupView wechatCashoutAccountPopupView; // 提现账户
    private BasePopupView qrCodeWechatBindPopupView; // 二维码绑定
    private BasePopupView perfectAliPopupView;

    /**
     * Package-private because UpdateNickNameObserver assigns it and UpdateNickNameDialogClick
     * dismisses it; it stays null until the first nickname event.
     */
    BasePopupView updateNickeNameBindPopupView; // 修改昵称

    @Override
    protected void beforeOncreate() {
        super.beforeOncreate();
        // Resets the static WechatApi state once per opening of this screen, after the base hook;
        // regToWx is only called later, from the login event.
        WechatApi.reset();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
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
    public SettingViewModel initViewModel() {
        // The factory supplies the application to SettingViewModel, and ViewModelProviders scopes
        // the instance to this activity, so it survives configuration changes.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SettingViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Pads the nav_bar view below the status bar and uses dark status icons on the light bar;
        // keyboardEnable lets the layout adjust when the soft keyboard opens.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(R.id.nav_bar)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
    }


    /**
     * 注册UI事件
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Gallery permission is checked first. DoWithOut and a granted IsGranted both open a
        // single circular image selector and pass the chosen path to setUpdateHead; a denial does
        // nothing.
        viewModel.uc.selectHeadEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                PermissionUtils.checkGalleryInfo(SettingActivity.this, new PermissionUtils.PermissionCallback() {
                    @Override
                    public void DoWithOut() {
                        ImageSelectorUtils.createSingleCircleImageSelector(SettingActivity.this, new ImageSelectorUtils.ImageSelectorCallback() {
                            @Override
                            public void CallBack(String imagePath) {
                                viewModel.setUpdateHead(imagePath);
                            }
                        });
                    }

                    @Override
                    public void IsGranted(boolean isGranted) {
                        if (isGranted) {
                            ImageSelectorUtils.createSingleCircleImageSelector(SettingActivity.this, new ImageSelectorUtils.ImageSelectorCallback() {
                                @Override
                                public void CallBack(String imagePath) {
                                    viewModel.setUpdateHead(imagePath);
                                }
                            });
                        }
                    }
                });
            }
        });

        viewModel.uc.confirmEvent.observe(this, new Observer<QuerySure>() {
            @Override
            public void onChanged(@Nullable final QuerySure sure) {
                // Skips the dialog while the activity is finishing, since showing a dialog on a
                // finishing window can fail. The event must carry a QuerySure, because getTitle is
                // called on it directly.
                if (!SettingActivity.this.isFinishing()) {
                    DialogUtils.Confirm(SettingActivity.this, "温馨提示", sure.getTitle())
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    // Only the positive button is wired here, and it runs the
                                    // action carried by the event.
                                    sure.getiSure().Ok();
                                }
                            }).show();
                }
            }
        });

        viewModel.uc.wechatLoginEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // The authorisation request is sent only if registration through regToWx succeeds;
                // otherwise a short toast asks the user to try again.
                if (WechatApi.regToWx(SettingActivity.this)) {
                    SendAuth.Req req = new SendAuth.Req();
                    // snsapi_userinfo is the SendAuth scope that asks for access to the user's
                    // profile.
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    WechatApi.getApi().sendReq(req);
                } else {
                    ToastUtils.infoShort("抱歉,调用微信失败,请重试");
                }
            }
        });

        viewModel.uc.showCashoutAccountEvent.observe(this, new Observer<List<ApiCashoutAccountEntity>>() {
            @Override
            public void onChanged(@Nullable final List<ApiCashoutAccountEntity> data) {
                // 首次创建
                if (wechatCashoutAccountPopupView == null) {
                    // On the first event the popup is shown before any view model exists. The
                    // Runnable posted on the popup view attaches one after show() has been called.
                    PopupWechatCashoutAccountCenter wechatBinding = new PopupWechatCashoutAccountCenter(SettingActivity.this);
                    wechatCashoutAccountPopupView = new XPopup.Builder(SettingActivity.this)
                            .autoOpenSoftInput(false)
                            .dismissOnTouchOutside(Boolean.TRUE)
                            .asCustom(wechatBinding);
                    wechatCashoutAccountPopupView.show();
                    wechatCashoutAccountPopupView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Built directly through the factory rather than through
                            // ViewModelProviders, so it is not scoped to the activity; the popup's
                            // binding is what holds it.
                            CashoutAccountViewModel mViewModel = AppViewModelFactory.getInstance(getApplication()).create(CashoutAccountViewModel.class);
                            mViewModel.setDel(true);
                            // These callbacks route popup actions back to the settings view model.
                            // Adding an account starts WeChat API setup, deleting forwards the
                            // selected IDs, and cancel closes the popup.
                            mViewModel.setIClick(new CashoutAccountViewModel.CashoutAccountCallback() {
                                @Override
                                public void addWeChat() {
                                    viewModel.initWechatApi();
                                }

                                @Override
                                public void cashOutConfim(long WechatAccountID) {

                                }

                                @Override
                                public void cancelCashout() {
                                    // dismiss only hides the popup and keeps it in the field, so
                                    // the next show event reuses it.
                                    wechatCashoutAccountPopupView.dismiss();
                                }

                                @Override
                                public void delAccount(List<Long> accountID) {
                                    viewModel.delCashoutWeChatAccount(accountID);
                                }
                            });
                            // bind attaches a binding to the popup's content view. loadData runs
                            // before setViewModel, so the list already holds the data when the
                            // binding is first given the model.
                            PopupWechatCashoutAccountBinding wechatBinding = DataBindingUtil.bind(wechatCashoutAccountPopupView.getPopupImplView());
                            mViewModel.loadData(data);
                            wechatBinding.setViewModel(mViewModel);
                        }
                    });
                } else {
                    // On later events bind returns the binding already attached to this view, so
                    // getViewModel is the instance set in the first Runnable. New data is loaded
                    // into it.
                    PopupWechatCashoutAccountBinding wechatBinding = DataBindingUtil.bind(wechatCashoutAccountPopupView.getPopupImplView());
                    wechatBinding.getViewModel().loadData(data);
                    // The isShow check avoids calling show on a popup that is already open.
                    if (!wechatCashoutAccountPopupView.isShow()) {
                        wechatCashoutAccountPopupView.show();
                    }
                }
            }
        });

        viewModel.uc.refreshCashoutAccountEvent.observe(this, new Observer<List<ApiCashoutAccountEntity>>() {
            @Override
            public void onChanged(@Nullable List<ApiCashoutAccountEntity> data) {
                // Only a popup that exists and is open gets refreshed. Data arriving while it is
                // closed, or before it was first built, is dropped.
                if (wechatCashoutAccountPopupView != null && wechatCashoutAccountPopupView.isShow()) {
                    PopupWechatCashoutAccountBinding wechatBinding = DataBindingUtil.bind(wechatCashoutAccountPopupView.getPopupImplView());
                    wechatBinding.getViewModel().loadData(data);
                }
            }
        });

        viewModel.uc.wechatBindEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String message) {
                // Same finishing guard as the confirm event, because the prompt is built against
                // this window.
                if (!SettingActivity.this.isFinishing()) {
                    // Back press cannot close this prompt. Confirming copies the link (the event's
                    // message) and also dismisses the cash-out account popup, while cancelling leaves it open.
                    new XPopup.Builder(SettingActivity.this)
                            .dismissOnTouchOutside(Boolean.TRUE)
                            .dismissOnBackPressed(Boolean.FALSE)
                            .hasStatusBar(true)
                            .hasNavigationBar(false)
                            .asConfirm("微信绑定", "由于此提现需要打款到您的微信账户下，所以需要绑定您的微信，请点击下方复制链接按钮前往微信将复制链接发给任意微信好友，然后您再点击该链接进行微信绑定。",
                                    "暂不绑定", "复制链接",
                                    new ConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Label", message));
                                            wechatCashoutAccountPopupView.dismiss();
                                        }
                                    }, new CancelListener() {
                                @Override
                                public void onCancel() {
                                    // 取消 - do nothing
                                }
                            }, false, R.layout.layout_dialog_custom_confirm_popup).show();
                }
            }
        });

        viewModel.uc.wechatBindQrCodeEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String data) {
                // The QR view model is created on the first event. Later events load the new
                // string into it and show the same popup again.
                if (qrCodeWechatBindPopupView == null) {
                    PopupWeChatBindQrCodeCenter qrCodeCenterPopupView = new PopupWeChatBindQrCodeCenter(SettingActivity.this);
                    qrCodeWechatBindPopupView = new XPopup.Builder(SettingActivity.this)
                            .autoOpenSoftInput(false)
                            .dismissOnTouchOutside(Boolean.TRUE)
                            .asCustom(qrCodeCenterPopupView);
                    // As with the account popup, the view model is attached in a Runnable posted
                    // after show().
                    qrCodeWechatBindPopupView.show();
                    qrCodeWechatBindPopupView.post(new Runnable() {
                        @Override
                        public void run() {
                            WechatBindQrCodeViewModel mViewModel = AppViewModelFactory.getInstance(getApplication()).create(WechatBindQrCodeViewModel.class);
                            mViewModel.setIClick(new WechatBindQrCodeViewModel.QrCodeActionListener() {
                                @Override
                                public void cancelCashout() {
                                    // Only hides the popup; the field keeps it for reuse on the
                                    // next QR event.
                                    qrCodeWechatBindPopupView.dismiss();
                                }

                                @Override
                                public void saveQrCode(final Bitmap bitmap) {
                                    // Saving the QR bitmap first checks gallery permission, and
                                    // both callbacks run the same steps. On success the popup
                                    // closes, AppUtils.openWeixinToQE_Code is called with the
                                    // application and a long toast is shown; on failure only a
                                    // short toast appears and the popup stays open.
                                    PermissionUtils.checkGalleryInfo(SettingActivity.this, new PermissionUtils.PermissionCallback() {
                                        @Override
                                        public void DoWithOut() {
                                            boolean isSaved = ImageSaveUtils.saveImageToGallery(SettingActivity.this, bitmap);
                                            if (isSaved) {
                                                qrCodeWechatBindPopupView.dismiss();
                                                AppUtils.openWeixinToQE_Code(getApplication());
                                                ToastUtils.successLong("已保存到本地,请在微信扫一扫中选择公众号二维码");
                                            } else {
                                                ToastUtils.infoShort("保存失败!");
                                            }
                                        }

                                        @Override
                                        public void IsGranted(boolean isGranted) {
                                            boolean isSaved = ImageSaveUtils.saveImageToGallery(SettingActivity.this, bitmap);
                                            if (isSaved) {
                                                qrCodeWechatBindPopupView.dismiss();
                                                AppUtils.openWeixinToQE_Code(getApplication());
                                                ToastUtils.successLong("已保存到本地,请在微信扫一扫中选择公众号二维码");
                                            } else {
                                                ToastUtils.infoShort("保存失败!");
                                            }
                                        }
                                    });
                                }
                            });
                            PopupWeChatBindQrCodeBinding binding = DataBindingUtil.bind(qrCodeWechatBindPopupView.getPopupImplView());
                            mViewModel.initData(data, 1);
                            binding.setViewModel(mViewModel);
                        }
                    });
                } else {
                    // Same reuse as the account popup: bind returns the existing binding, and the
                    // new string is loaded into its view model.
                    PopupWeChatBindQrCodeBinding binding = DataBindingUtil.bind(qrCodeWechatBindPopupView.getPopupImplView());
                    binding.getViewModel().initData(data, 1);
                    if (!qrCodeWechatBindPopupView.isShow()) {
                        qrCodeWechatBindPopupView.show();
                    }
                }
            }
        });

        viewModel.uc.reservedEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
            }
        });

        // The nickname flow goes UpdateNickNameObserver, then UpdateNickNameDialogClick,
        // UpdateNickNameInputCallback and, for paid changes, PayConfirmTransactionCallback, ending
        // in setUpdateNickName on this activity's view model.
        viewModel.uc.updateNickNameEvent.observe(this, new UpdateNickNameObserver(this));
        viewModel.uc.perfectAliInfoEvent.observe(this, new Observer<UserAliInfoEntity>() {
            @Override
            public void onChanged(@Nullable final UserAliInfoEntity aliInfo) {
                // A null event closes any open form and builds nothing, so the view model can post
                // null to close it.
                if (aliInfo == null) {
                    if (perfectAliPopupView != null) {
                        perfectAliPopupView.dismiss();
                    }
                    return;
                }

                // A new content view is built and filled on every event, and it replaces any
                // earlier popup so the shown data is always the latest.
                PopupPerfectAliInfoCenter popupUpdateNickeNameCenter = new PopupPerfectAliInfoCenter(SettingActivity.this);
                popupUpdateNickeNameCenter.setaliInfo(aliInfo);

                // The old popup is dismissed before the field is overwritten. Otherwise it would
                // stay on screen with no reference left to close it.
                if (perfectAliPopupView != null) {
                    perfectAliPopupView.dismiss();
                }
                perfectAliPopupView = new XPopup.Builder(SettingActivity.this)
                        .autoOpenSoftInput(false)
                        .dismissOnTouchOutside(Boolean.TRUE)
                        .asCustom(popupUpdateNickeNameCenter);
                // Submit only forwards name and account to updateUserAliInfo. The form stays open
                // until cancel, an outside touch or a later event.
                popupUpdateNickeNameCenter.setiClick(new PopupPerfectAliInfoCenter.IClick() {
                    @Override
                    public void cancel() {
                        perfectAliPopupView.dismiss();
                    }

                    @Override
                    public void submit(String aliName, String aliAccount) {
                        viewModel.updateUserAliInfo(aliName, aliAccount);
                    }
                });
                perfectAliPopupView.show();
            }
        });
    }
}
