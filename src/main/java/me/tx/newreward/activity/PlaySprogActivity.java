/*
 * Screen that runs a task list backed by PlaySprogViewModel and turns that view model's uiChange
 * events into dialogs, popups, ads, SDK calls and page launches. initData sets up the system bars
 * and initializes the view model. It then either adds a two-tab bar or hides it and calls reset(1)
 * directly. initViewObservable subscribes one observer per event. Three XPopup views are kept in
 * fields so later events can reuse or dismiss the same instance; the cash-out and QR popups get
 * their own dialog view models, bound in a posted Runnable after their first show. Share results
 * from the Tencent SDK arrive through onActivityResult, and the WeChat API is released in
 * onDestroy.
 */
package me.tx.newreward.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.List;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.data.wechat.WechatApi;
import me.tx.newreward.entity.UserAliInfoEntity;
import me.tx.newreward.entity.extend.QuerySure;
import me.tx.newreward.entity.mine.ApiCashoutAccountEntity;
import me.tx.newreward.mlayout.ShareTaskDialog;
import me.tx.newreward.request.appinfo.r_app;
import me.tx.newreward.ui.centerpopupview.PopupPerfectAliInfoCenter;
import me.tx.newreward.ui.centerpopupview.PopupWeChatBindQrCodeCenter;
import me.tx.newreward.ui.centerpopupview.PopupWechatCashoutAccountCenter;
import me.tx.newreward.viewmodel.LoginViewModel;
import me.tx.newreward.viewmodel.PlaySprogViewModel;
import me.tx.newreward.viewmodel.dialog.CashoutAccountViewModel;
import me.tx.newreward.viewmodel.dialog.WechatBindQrCodeViewModel;

import unnamed.AppUtils;
import unnamed.AvdUtils;
import unnamed.CancelListener;
import unnamed.PopupWechatCashoutAccountBinding;
import unnamed.ConfirmListener;
import unnamed.DialogUtils;
import unnamed.ImageSaveUtils;
import unnamed.MerchantRuleConfig;
import unnamed.PermissionUtils;
import unnamed.PlaySprogBaseBinding;
import unnamed.PopupWeChatBindQrCodeBinding;
import unnamed.ToastUtils;

/**
 * The binding and view model types go to MyBaseActivity, which supplies the binding and viewModel
 * fields used unqualified throughout this class.
 */
public class PlaySprogActivity extends MyBaseActivity<PlaySprogBaseBinding, PlaySprogViewModel> {

    /**
     * Replaced with a fresh dialog on every showShareTaskEvent; an earlier dialog is never reused.
     */
    private ShareTaskDialog shareTaskDialog;

    /**
     * Shared by the missing-info and error handlers and closed by aliInfoUpdatedEvent, so
     * whichever handler assigned it last owns the instance that gets dismissed.
     */
    private BasePopupView perfectAliPopupView;

    /**
     * Built on the first showCashoutAccountEvent and kept afterwards; the dismiss, refresh and
     * bind-link handlers all act on this one instance.
     */
    private BasePopupView wechatCashoutAccountPopupView;

    /**
     * Built on the first wechatBindQrCodeEvent and reused for every later one.
     */
    private BasePopupView qrCodeWechatBindPopupView;

    @Override
    public void initData() {
        super.initData();
        // Status bar text stays light because the dark font is off, and the view with id top_base
        // is treated as the title bar so it sits below the status bar.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.color_ff)
                .titleBar(R.id.top_base)
                .statusBarDarkFont(false).init();

        viewModel.initData();

        viewModel.initMessager();

        // A superior id of 0 takes the no-tab path: the tab bar is hidden and reset gets 1, the
        // same value the second tab's tag yields. Any other id adds both tabs, and the initial
        // selection of the first tab calls reset(0).
        if (viewModel.userInfo.getSuperiorId() == 0) {
            binding.tabLayout.setVisibility(View.GONE);
            viewModel.reset(1);
        } else {
            //加载tab
            loadTabItem();
        }

        // contextHolder may be null, so the activity is handed to it only when it exists.
        if (viewModel.contextHolder != null) {
            viewModel.contextHolder.setActivityContext(this);
        }

        isCanBottomAvd();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //分享任务弹窗
        viewModel.uiChange.showShareTaskEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                shareTaskDialog = new ShareTaskDialog();
                // Only define forwards anything: the chosen position goes to shareTask, and cancel
                // does nothing.
                shareTaskDialog.create(PlaySprogActivity.this, new ShareTaskDialog.ShareTaskCallback() {
                    @Override
                    public void define(int position) {
                        viewModel.shareTask(position);
                    }

                    @Override
                    public void cancel() {

                    }
                }, true);
            }
        });

        /**
         * 支付宝信息未完善提示
         */
        viewModel.uiChange.aliInfoMissingEvent.observe(this, new Observer<UserAliInfoEntity>() {
            @Override
            public void onChanged(UserAliInfoEntity info) {

                // The confirm dialog is skipped once the activity is finishing, because a dialog
                // on a closing window has nowhere to show.
                if (!isFinishing()) {
                    DialogUtils.Confirm(PlaySprogActivity.this, "领取失败", "支付宝信息未完善，是否立即完善?")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                    PopupPerfectAliInfoCenter popupPerfectAliInfo = new PopupPerfectAliInfoCenter(PlaySprogActivity.this);
                                    popupPerfectAliInfo.setaliInfo(info);
                                    // The popup view is built once and kept in
                                    // perfectAliPopupView, which the error handler below shares.
                                    // This handler builds it only when absent and otherwise
                                    // shows the cached view; the error handler always rebuilds it.
                                    if (perfectAliPopupView == null) {
                                        perfectAliPopupView = new XPopup.Builder(PlaySprogActivity.this)
                                                .autoOpenSoftInput(false)
                                                .dismissOnTouchOutside(true)
                                                .asCustom(popupPerfectAliInfo);
                                        // Cancel dismisses through the field, not a local, so it
                                        // closes whatever view the field holds at click time.
                                        // Submit only forwards the two entered values; closing
                                        // after a successful update is left to
                                        // aliInfoUpdatedEvent.
                                        popupPerfectAliInfo.setiClick(new PopupPerfectAliInfoCenter.IClick() {
                                            @Override
                                            public void cancel() {
                                                perfectAliPopupView.dismiss();
                                            }

                                            @Override
                                            public void submit(String alicode,String username) {

                                                viewModel.updateUserAliInfo(alicode,username);
                                            }
                                        });
                                        perfectAliPopupView.show();
                                    } else {
                                        perfectAliPopupView.show();
                                    }
                                }
                            }).show();
                }

            }
        });

        /**
         * 支付宝信息错误提示
         */
        viewModel.uiChange.aliInfoErrorEvent.observe(this, new Observer<UserAliInfoEntity>() {
            @Override
            public void onChanged(UserAliInfoEntity info) {

                if (!isFinishing()) {
                    // An empty message from the event is replaced with a default prompt. The same
                    // info object then carries that text into the popup through setaliInfo.
                    if (TextUtils.isEmpty(info.getMsg())) {
                        info.setMsg("支付宝收款信息错误，是否现在核对您的支付宝信息并修改？");
                    }
                    DialogUtils.Confirm(PlaySprogActivity.this, "领取失败", info.getMsg())
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                    // Unlike the missing-info handler, this passes true as the
                                    // second constructor argument. The missing-info handler may
                                    // end up reusing the view this one built, because they share
                                    // perfectAliPopupView.
                                    PopupPerfectAliInfoCenter popupPerfectAliInfo = new PopupPerfectAliInfoCenter(PlaySprogActivity.this,true);
                                    popupPerfectAliInfo.setaliInfo(info);
                                    // The earlier form is dismissed before the field is
                                    // overwritten, so the old instance is not left on screen once
                                    // the field points at the new one.
                                    if (perfectAliPopupView != null) {
                                        perfectAliPopupView.dismiss();
                                    }
                                    perfectAliPopupView = new XPopup.Builder(PlaySprogActivity.this)
                                            .autoOpenSoftInput(false)
                                            .dismissOnTouchOutside(true)
                                            .asCustom(popupPerfectAliInfo);
                                    // Same callbacks as the missing-info form. Because the field
                                    // is reassigned above, cancel acts on this new view.
                                    popupPerfectAliInfo.setiClick(new PopupPerfectAliInfoCenter.IClick() {
                                        @Override
                                        public void cancel() {
                                            perfectAliPopupView.dismiss();
                                        }

                                        @Override
                                        public void submit(String alicode,String username) {

                                            viewModel.updateUserAliInfo(alicode,username);
                                        }
                                    });
                                    perfectAliPopupView.show();
                                }
                            }).show();
                }

            }
        });

        /**
         * 支付信息修改成功
         */
        viewModel.uiChange.aliInfoUpdatedEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // The null check covers an update arriving before either ali handler has built the
                // form.
                if (perfectAliPopupView != null) {
                    perfectAliPopupView.dismiss();
                }
            }
        });

        /**
         * 展示全屏视频广告
         */
        viewModel.uiChange.showFullVideoAvdEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // The ad's click type and its success are relayed to the view model; this observer
                // keeps no ad state of its own.
                AvdUtils.showFullVideoAvd(PlaySprogActivity.this, new AvdUtils.AvdClickListener() {
                    @Override
                    public void click(String avd_type) {
                        viewModel.clickAvd(avd_type);
                    }

                    @Override
                    public void success() {
                        viewModel.avdSuc();
                    }
                });
            }
        });

        /**
         * 广告跳转
         */
        viewModel.uiChange.openJdPageEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {

                // These extras are what this screen hands to WebActivity: a fixed title, the URL
                // from MerchantRuleConfig, the isAvd and isAddLog flags, an ext tag and a
                // disclaimer line.
                Bundle bundle = new Bundle();
                bundle.putString("title", "借钱");
                bundle.putString("url", MerchantRuleConfig.getJDUrl());
                bundle.putBoolean("isAvd", true);
                bundle.putBoolean("isAddLog",true);
                bundle.putString("ext","JD");
                bundle.putString("avdDes",
                        "本页内容属于第三方广告，所有贷款产品与秒单无关");

                viewModel.startActivity(WebActivity.class,bundle);
            }
        });

        //微信授权
        viewModel.uiChange.wechatAuthEvent.observe(this, new Observer<r_app>() {
            @Override
            public void onChanged(r_app appInfo) {

                // initWechatApi runs first with the app info from the event. The auth request is
                // built only inside its back() callback, so nothing is sent to WeChat before that
                // callback fires.
                viewModel.initWechatApi(new PlaySprogViewModel.WechatInitCallback() {
                    @Override
                    public void back() {

                        // When regToWx returns false, the user gets a toast and no request is
                        // sent.
                        if(WechatApi.regToWx(PlaySprogActivity.this)){
                            SendAuth.Req req = new SendAuth.Req();
                            req.scope = "snsapi_userinfo";
                            req.state = "wechat_sdk_demo_test";
                            // The request type is stored on the view model before sendReq, so it
                            // is already set when the request goes out.
                            viewModel.wxRequestType = LoginViewModel.requsetWx.REVICE_SPROG;
                            WechatApi.getApi().sendReq(req);
                        }else{
                            ToastUtils.infoShort("抱歉,调用微信失败,请重试");
                        }
                    }
                },appInfo);

            }
        });

        //提现_实名认证提示
        viewModel.uiChange.realNameTipEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {

                if (!isFinishing()) {
                    // Back press and outside taps are both disabled, so the user has to pick one
                    // of the two buttons; only the confirm button does anything.
                    new XPopup.Builder(PlaySprogActivity.this)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asConfirm("实名认证", message,
                                    "暂不实名", "前往实名",
                                    new ConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            //前往实名
                                            viewModel.startActivity(IdCardActivity.class);
                                        }
                                    }, new CancelListener() {
                                        @Override
                                        public void onCancel() {
                                        }
                                    }, false,R.layout.ly_confirm_popup)
                            .show();
                }

            }
        });

        //提现&提现弹窗显示
        viewModel.uiChange.showCashoutAccountEvent.observe(this, new Observer<List<ApiCashoutAccountEntity>>() {
            @Override
            public void onChanged(List<ApiCashoutAccountEntity> data) {

                // On the first event the popup is created and shown. Binding setup is posted to
                // the popup view so it runs on a later pass of the main queue, after show has
                // returned.
                if (wechatCashoutAccountPopupView == null) {
                    PopupWechatCashoutAccountCenter popup = new PopupWechatCashoutAccountCenter(PlaySprogActivity.this);
                    wechatCashoutAccountPopupView = new XPopup.Builder(PlaySprogActivity.this)
                            .autoOpenSoftInput(false)
                            .dismissOnTouchOutside(true)
                            .asCustom(popup);
                    wechatCashoutAccountPopupView.show();
                    wechatCashoutAccountPopupView.post(new Runnable() {
                        @Override
                        public void run() {
                            // This dialog view model comes straight from the factory's create and
                            // is not stored in a field; it is attached to the binding below, and
                            // later events reach it through mBinding.getViewModel().
                            CashoutAccountViewModel cashoutViewModel = AppViewModelFactory.getInstance(getApplication()).create(CashoutAccountViewModel.class);
                            // delAccount is accepted but does nothing here. Cancel closes the
                            // popup, a confirmed amount goes to requestAPi, and adding a WeChat
                            // account starts initAppId.
                            cashoutViewModel.setIClick(new CashoutAccountViewModel.CashoutAccountCallback() {
                                @Override
                                public void delAccount(List<Long> hashIds) {

                                }

                                @Override
                                public void cancelCashout() {
                                    wechatCashoutAccountPopupView.dismiss();
                                }

                                @Override
                                public void cashOutConfim(long cashMoney) {
                                    viewModel.requestAPi(cashMoney);
                                }

                                @Override
                                public void addWeChat() {
                                    viewModel.initAppId();
                                }
                            });

                            PopupWechatCashoutAccountBinding mBinding = DataBindingUtil.bind(wechatCashoutAccountPopupView.getPopupImplView());
                            // loadData runs before setViewModel, so the first state the binding
                            // sees already holds this event's list.
                            cashoutViewModel.loadData(data);
                            mBinding.setViewModel(cashoutViewModel);
                        }
                    });
                } else {
                    // DataBindingUtil.bind returns the binding already attached to this view. That
                    // reaches the view model set in the posted Runnable, and its list is reloaded
                    // in place.
                    PopupWechatCashoutAccountBinding mBinding = DataBindingUtil.bind(wechatCashoutAccountPopupView.getPopupImplView());
                    mBinding.getViewModel().loadData(data);

                    // The popup is shown again only when hidden, so new data while it is open just
                    // updates the list.
                    if (!wechatCashoutAccountPopupView.isShow()) {
                        wechatCashoutAccountPopupView.show();
                    }
                }

            }
        });

        //复制微信绑定信息
        viewModel.uiChange.wechatBindLinkEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String content) {
                if (!isFinishing()) {
                    new XPopup.Builder(PlaySprogActivity.this)
                            .dismissOnTouchOutside(true)
                            .dismissOnBackPressed(false)
                            .asConfirm("微信绑定", "由于此提现需要打款到您的微信账户下，" +
                                            "所以需要绑定您的微信，请点击下方复制链接按钮前往微信将复制链接发给任意微信好友，" +
                                            "然后您再点击该链接进行微信绑定。",
                                    "暂不绑定", "复制链接",
                                    new ConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            // Copying the link also closes the cash-out popup;
                                            // choosing cancel leaves both dialogs as they are.
                                            AppUtils.copy(PlaySprogActivity.this, content);
                                            wechatCashoutAccountPopupView.dismiss();
                                        }
                                    }, new CancelListener() {
                                        @Override
                                        public void onCancel() {
                                        }
                                    }, false,R.layout.ly_confirm_popup)
                            .show();
                }
            }
        });

        //提现&提现弹窗消失
        viewModel.uiChange.dismissCashoutAccountEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Both checks are needed: the popup may never have been built, or may already be
                // closed.
                if (wechatCashoutAccountPopupView != null && wechatCashoutAccountPopupView.isShow()) {
                    wechatCashoutAccountPopupView.dismiss();
                }
            }
        });

        //绑定微信
        viewModel.uiChange.wechatBindQrCodeEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String content) {

                // The QR popup is built once with the first content. When it already exists, later
                // events pass their content to its view model and show it again.
                if (qrCodeWechatBindPopupView == null) {
                    PopupWeChatBindQrCodeCenter popup = new PopupWeChatBindQrCodeCenter(PlaySprogActivity.this);
                    qrCodeWechatBindPopupView = new XPopup.Builder(PlaySprogActivity.this)
                            .autoOpenSoftInput(false)
                            .dismissOnTouchOutside(true)
                            .asCustom(popup);
                    qrCodeWechatBindPopupView.show();
                    qrCodeWechatBindPopupView.post(new Runnable() {
                        @Override
                        public void run() {
                            WechatBindQrCodeViewModel mViewModel = AppViewModelFactory.getInstance(getApplication()).create(WechatBindQrCodeViewModel.class);
                            mViewModel.setIClick(new WechatBindQrCodeViewModel.QrCodeActionListener() {
                                @Override
                                public void cancelCashout() {
                                    qrCodeWechatBindPopupView.dismiss();
                                }

                                @Override
                                public void saveQrCode(Bitmap bitmap) {

                                    // Both permission callbacks run the same steps. They save the
                                    // bitmap to the gallery, and on success call
                                    // AppUtils.openWeixinToQE_Code, show a toast and close the
                                    // popup; a failed save only shows a toast.
                                    PermissionUtils.checkGalleryInfo(PlaySprogActivity.this, new PermissionUtils.PermissionCallback() {
                                        @Override
                                        public void DoWithOut() {
                                            if (ImageSaveUtils.saveImageToGallery(PlaySprogActivity.this, bitmap)) {
                                                AppUtils.openWeixinToQE_Code(getApplication());
                                                ToastUtils.successLong("已保存到本地,请在微信扫一扫中选择公众号二维码");
                                                qrCodeWechatBindPopupView.dismiss();
                                            } else {
                                                ToastUtils.infoShort("保存失败!");
                                            }
                                        }

                                        @Override
                                        public void IsGranted(boolean isGranted) {
                                            if (ImageSaveUtils.saveImageToGallery(PlaySprogActivity.this, bitmap)) {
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

                            // As in the cash-out popup, initData runs before the view model is
                            // attached. The reuse branch below passes the same second argument, 1.
                            PopupWeChatBindQrCodeBinding mBinding = DataBindingUtil.bind(qrCodeWechatBindPopupView.getPopupImplView());
                            mViewModel.initData(content, 1);
                            mBinding.setViewModel(mViewModel);
                        }
                    });
                } else {
                    PopupWeChatBindQrCodeBinding mBinding = DataBindingUtil.bind(qrCodeWechatBindPopupView.getPopupImplView());
                    mBinding.getViewModel().initData(content, 1);
                    if (!qrCodeWechatBindPopupView.isShow()) {
                        qrCodeWechatBindPopupView.show();
                    }
                }

            }
        });

        //动态刷新提现卡列表
        viewModel.uiChange.refreshCashoutAccountEvent.observe(this, new Observer<List<ApiCashoutAccountEntity>>() {
            @Override
            public void onChanged(List<ApiCashoutAccountEntity> data) {
                // Lists that arrive while the popup is missing or hidden are dropped, not kept.
                // The next showCashoutAccountEvent brings its own list.
                if (wechatCashoutAccountPopupView != null && wechatCashoutAccountPopupView.isShow()) {
                    PopupWechatCashoutAccountBinding mBinding = DataBindingUtil.bind(wechatCashoutAccountPopupView.getPopupImplView());
                    mBinding.getViewModel().loadData(data);
                }
            }
        });

        //操作确认提示
        viewModel.uiChange.querySureEvent.observe(this, new Observer<QuerySure>() {
            @Override
            public void onChanged(QuerySure sure) {
                // The dialog title is fixed and the event's title text is the body. The positive
                // button runs the event's own callback, so this screen never needs to know what is
                // being confirmed.
                DialogUtils.Confirm(PlaySprogActivity.this, "温馨提示", sure.getTitle())
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                               sure.getiSure().Ok();
                            }
                        }).show();
            }
        });
    }

    /**
     * Should run once per activity: each call adds another selection listener and two more tabs to
     * the same TabLayout.
     */
    public void loadTabItem() {
        final List<String> tabItems = new ArrayList<>();
        tabItems.add("新手任务");
        tabItems.add("成就奖励");

        // The listener is registered before any tab is added. The selection that addTab performs
        // for index 0 therefore already reaches onTabSelected and calls reset(0).
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs normally get ly_title in the loop below; the null branch inflates it for
                // any tab that lacks a custom view.
                View view = tab.getCustomView();
                if (view == null) {
                    tab.setCustomView(R.layout.ly_title);
                    view = tab.getCustomView();
                }

                ImageView img = view.findViewById(R.id.img);
                TextView txt = view.findViewById(R.id.txt);
                txt.getPaint().setFakeBoldText(true);
                txt.setText(tab.getText());
                txt.setTextSize(17);
                img.setVisibility(View.VISIBLE);

                // The tag is the Integer index set in the loop, turned back into an int through
                // its string. Selecting the first tab gives reset(0), and the second gives
                // reset(1).
                viewModel.reset(Integer.parseInt(tab.getTag().toString()));

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                View view = tab.getCustomView();
                if (view == null) {
                    tab.setCustomView(R.layout.ly_title);
                    view = tab.getCustomView();
                }

                ImageView img = view.findViewById(R.id.img);
                TextView txt = view.findViewById(R.id.txt);
                // Mirrors onTabSelected with normal weight and size 14 instead of 17. The icon is
                // made INVISIBLE rather than GONE, so it keeps its space.
                txt.getPaint().setFakeBoldText(false);
                txt.setText(tab.getText());
                txt.setTextSize(14);
                img.setVisibility(View.INVISIBLE);

            }

            // Tapping the current tab again does not call reset.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        for (String dataItem : tabItems) {

            // indexOf returns the position of the first equal label. With these two distinct
            // labels it yields 0 and 1; a repeated label would reuse the first index and tag.
            int index = tabItems.indexOf(dataItem);

            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setTag(index);
            // The custom view is set before setText so the text can be copied into its txt view
            // straight away; onTabSelected restyles this same view later.
            tab.setCustomView(R.layout.ly_title);
            tab.setText(dataItem);

            TextView titleTxt = tab.getCustomView().findViewById(R.id.txt);
            titleTxt.setText(tab.getText());

            // Only index 0 is added as selected, which fires onTabSelected once for the first tab.
            binding.tabLayout.addTab(tab, index == 0);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first, then the result goes to Tencent.onActivityResultData with this
        // listener. Only onComplete has an effect: it reports the share through shareSuc(false),
        // while errors and cancellations are ignored.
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
    protected void onDestroy() {
        // WechatApi is released before the base class runs its own teardown.
        WechatApi.release();
        super.onDestroy();
    }

    @Override
    public PlaySprogViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // ViewModelProviders scopes the view model to this activity and builds it with the app
        // factory, so a configuration change gets the same instance back.
        PlaySprogViewModel viewModel = ViewModelProviders.of(this, factory).get(PlaySprogViewModel.class);
        return viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The base class inflates this layout and wraps it in the PlaySprogBaseBinding used
        // throughout as binding.
        return R.layout.ac_playsprog;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
