/*
 * Runs the cash-out screen: the user picks a payout channel, enters an amount and confirms, and
 * the activity shows the dialogs that the view model asks for. initParam reads the channel type
 * and a capital entity from the Intent, and initData passes them to CashOutViewModel before it
 * sets the amount input type and hint. Most of the logic is in initViewModelObservable. Each view
 * model event either calls back into the view model or shows one of these: a WeChat auth request,
 * a real-name prompt, a WeChat account list popup, a WeChat bind QR popup, or an Alipay account
 * popup. The WeChat account and QR popups are built once. Their dialog view models are stored on
 * the popup bindings and reloaded by later events. The Alipay popup is rebuilt on every event.
 */
package me.tx.newreward.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.List;

import me.tx.newreward.BR;
import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.data.wechat.WechatApi;
import me.tx.newreward.entity.UserAliInfoEntity;
import me.tx.newreward.entity.mine.ApiCashoutAccountEntity;
import me.tx.newreward.entity.mine.CaptialEntity;
import me.tx.newreward.request.appinfo.r_app;
import me.tx.newreward.ui.centerpopupview.PopupArrivalAliCenter;
import me.tx.newreward.ui.centerpopupview.PopupWeChatBindQrCodeCenter;
import me.tx.newreward.ui.centerpopupview.PopupWechatCashoutAccountCenter;
import me.tx.newreward.viewmodel.CashOutViewModel;
import me.tx.newreward.viewmodel.LoginViewModel;
import me.tx.newreward.viewmodel.dialog.CashoutAccountViewModel;
import me.tx.newreward.viewmodel.dialog.WechatBindQrCodeViewModel;

import unnamed.CancelListener;
import unnamed.ConfirmListener;
import unnamed.CashOutBinding;
import unnamed.ExpandCollapseUtils;
import unnamed.ImageSaveUtils;
import unnamed.PermissionUtils;
import unnamed.PopupWeChatBindQrCodeBinding;
import unnamed.PopupWechatCashoutAccountBinding;
import unnamed.AppUtils;
import unnamed.DensityUtils;
import unnamed.ToastUtils;

public class CashoutActivity extends MyBaseActivity<CashOutBinding,CashOutViewModel> {

    //微信和支付宝提现账号管理view

    private BasePopupView wechatCashoutAccountPopupView;
    /**
     * Built lazily on the first qrCodeEvent and reused after that. Its dialog view model lives on
     * the popup's binding.
     */
    private BasePopupView qrCodeWechatBindPopupView;
    private BasePopupView perfectAliPopupView;
    /**
     * Replaced with a new popup on every aliInfoEvent. dismissAliEvent and the popup's cancel act
     * on whichever popup was created last.
     */
    private BasePopupView aliAccountPopupView;



    //传递过来的数据
    private int cashOutType;
    /**
     * Parcelable from the "entity" extra. It is null when the activity starts without extras.
     */
    private CaptialEntity captialEntity;

    @Override
    public void initData() {
        super.initData();

        viewModel.initMessager();

        // The entity and cashOutType read in initParam are passed to the view model here. Without
        // extras these are null and 0.
        viewModel.setCaptialEntity(captialEntity);

        viewModel.initCashOutType(cashOutType);


        ImmersionBar.with(this).navigationBarColor(R.color.background).titleBar(R.id.fl_left_click)
                .statusBarDarkFont(false)
                .keyboardEnable(true)
                .init();

        setpayTypeListener();

        setScrollPanding();


        //根据不同的提现渠道,设置不同的输入类型
        if(cashOutType==1)
        {
            // Channel 1 accepts decimal amounts such as 0.3, while the other channels accept whole
            // numbers only. The two InputType constants are separate bits, so adding them sets
            // both.
            binding.amountInput.setInputType(InputType.TYPE_CLASS_NUMBER+InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        else
        {
            binding.amountInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        setCashoutFeeHint();

    }



    /**
     * 根据不同的提现渠道需要的费用不同，前台先给用户一个提示信息
     */
    private void setCashoutFeeHint()
    {
        EditText et=binding.amountInput;

        String hintTxt;

        // Every type other than 1, including the default 0, gets the 1 yuan minimum hint.
        if(cashOutType!=1)
        {
            hintTxt="请输入提现金额（1元起） ";
        }
        else
        {
            hintTxt="请输入提现金额（0.3元起）";
        }

        SpannableString s = new SpannableString(hintTxt);

        // AbsoluteSizeSpan takes pixels, so 15sp is converted first. The span covers the whole
        // hint, so the hint renders at 15sp whatever the input's own text size is.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(DensityUtils.sp2px(getApplication(), 15));
        s.setSpan(ass, 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        et.setHint(s);

    }


    @Override
    public void initParam() {
        super.initParam();

        Bundle bundle=getIntent().getExtras();

        if(null!=bundle)
        {
            cashOutType=bundle.getInt("cashOutType",0);
            captialEntity=bundle.getParcelable("entity");
        }
    }




    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //确认提现
        viewModel.events.cashOutEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {

                // Confirming only forwards to doCashOut, which the view model handles.
                viewModel.doCashOut();
            }
        });

        viewModel.events.tipsEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String content) {

                // For example, content "x" is shown as "Tips:x".
                String _content="Tips:"+content;

                binding.labelHint.setText(_content);
            }
        });

        //发起微信授权
        viewModel.events.wechatAuthEvent.observe(this, new Observer<r_app>() {
            @Override
            public void onChanged(r_app r_app) {

                // The r_app from the event goes to initWechatApi. In back(), a SendAuth request is
                // sent only if registering with WeChat succeeds; otherwise a retry toast is shown.
                viewModel.initWechatApi(new CashOutViewModel.WechatApiCallback() {
                    @Override
                    public void back() {
                        if(WechatApi.regToWx(CashoutActivity.this))
                        {
                            SendAuth.Req req = new SendAuth.Req();
                            // Asks WeChat for user info authorization. The state value is returned
                            // with the auth response.
                            req.scope = "snsapi_userinfo";
                            req.state = "wechat_sdk_demo_test";
                            //表明此次调用是连接微信用在微信提现

                            viewModel.wxRequestType= LoginViewModel.requsetWx.CASHOUT;

                            // wxRequestType is set to CASHOUT just before this call, so the view
                            // model is marked for the cash-out flow before the request is sent.
                            WechatApi.getApi().sendReq(req);
                        }
                        else
                        {
                            ToastUtils.infoShort("抱歉,调用微信失败,请重试");
                        }
                    }
                },r_app);

            }
        });

        //要求用户实名
        viewModel.events.realNameEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String hint) {

                // Skips the dialog when the activity is finishing, so no popup is attached to a
                // closing window.
                if(!isFinishing())
                {
                    // Neither an outside touch nor the back key dismisses this prompt, so the user
                    // must choose one of the two buttons. Cancel runs no extra code.
                    new XPopup.Builder(CashoutActivity.this)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .hasStatusBar(true)
                            .hasNavigationBar(false)
                            .asConfirm("实名认证", hint,
                                    "暂不实名", "前往实名"
                                    , new ConfirmListener() {
                                        @Override
                                        public void onConfirm() {

                                            viewModel.startActivity(IdCardActivity.class);

                                        }
                                    }, new CancelListener() {
                                        @Override
                                        public void onCancel() {

                                        }
                                    }, false,R.layout.popup_center_confim).show();
                }



            }
        });

        //展示微信账号管理 :这里是微信账号管理的弹框相关
        viewModel.events.cashoutAccountsEvent.observe(this, new Observer<List<ApiCashoutAccountEntity>>() {
            @Override
            public void onChanged(List<ApiCashoutAccountEntity> list) {
                if(wechatCashoutAccountPopupView==null)
                {
                    // First event: the popup is created and shown, and its dialog view model is
                    // attached in a posted Runnable. That Runnable runs after show() has started
                    // adding the popup's view, which binding and setViewModel need.
                    PopupWechatCashoutAccountCenter popupWechatAccountCenter= new PopupWechatCashoutAccountCenter(CashoutActivity.this);

                    wechatCashoutAccountPopupView=new XPopup.Builder(CashoutActivity.this)
                            .autoOpenSoftInput(false)
                            .dismissOnTouchOutside(true)
                            .asCustom(popupWechatAccountCenter);

                    wechatCashoutAccountPopupView.show();

                    wechatCashoutAccountPopupView.post(new Runnable() {
                        @Override
                        public void run() {

                            // The dialog view model comes straight from the factory, not from a
                            // ViewModelProvider. It stays reachable only through the popup binding
                            // it is set on.
                            CashoutAccountViewModel mDialogViewBase= AppViewModelFactory.getInstance(getApplication()).create(CashoutAccountViewModel.class);

                            mDialogViewBase.setIClick(new CashoutAccountViewModel.CashoutAccountCallback() {
                                @Override
                                public void addWeChat() {
                                    //这里是要绑定微信
                                    viewModel.initAppId();
                                }

                                @Override
                                public void cancelCashout() {
                                    wechatCashoutAccountPopupView.dismiss();
                                }



                                @Override
                                public void cashOutConfim(long accountId) {
                                    // The account id chosen in the popup goes to weChatCashout.
                                    viewModel.weChatCashout(accountId);
                                }

                                @Override
                                public void delAccount(List<Long> accountId) {


                                }
                            });


                            PopupWechatCashoutAccountBinding popupWechatAccountCenterBinding = DataBindingUtil.bind(wechatCashoutAccountPopupView.getPopupImplView());

                            mDialogViewBase.loadData(list);

                            //把要传递的参数封装到ViewModel里面
                            popupWechatAccountCenterBinding.setViewModel(mDialogViewBase);

                        }
                    });

                }
                else
                {
                    // On later events, DataBindingUtil.bind on the already bound popup view
                    // returns its existing binding. getViewModel then returns the instance stored
                    // the first time, and it is refilled with the new list.
                    PopupWechatCashoutAccountBinding popupWechatAccountCenterBinding = DataBindingUtil.bind(wechatCashoutAccountPopupView.getPopupImplView());

                    CashoutAccountViewModel mDialogViewBase=popupWechatAccountCenterBinding.getViewModel();

                    mDialogViewBase.loadData(list);

                    // Shown again only if it was dismissed, so an open popup just refreshes its
                    // list.
                    if(!wechatCashoutAccountPopupView.isShow())
                    {
                        wechatCashoutAccountPopupView.show();
                    }

                }

            }
        });



        //更新收款账号列表
        viewModel.events.refreshAccountsEvent.observe(this, new Observer<List<ApiCashoutAccountEntity>>() {
            @Override
            public void onChanged(List<ApiCashoutAccountEntity> list) {
                // Refreshed lists are applied only while the account popup exists and is showing.
                // Otherwise the list is dropped.
                if(null!=wechatCashoutAccountPopupView&&wechatCashoutAccountPopupView.isShow()) {

                    PopupWechatCashoutAccountBinding popupWechatAccountCenterBinding = DataBindingUtil.bind(wechatCashoutAccountPopupView.getPopupImplView());

                    CashoutAccountViewModel mDialogViewBase=popupWechatAccountCenterBinding.getViewModel();

                    mDialogViewBase.loadData(list);

                }
            }
        });


        //提醒用户绑定微信
        viewModel.events.wechatBindTipEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String link) {

                // Only shown while the activity is not finishing.
                if(!isFinishing())
                {
                    new XPopup.Builder(CashoutActivity.this)
                            .dismissOnTouchOutside(true)
                            .dismissOnBackPressed(false)
                            .hasStatusBar(true)
                            .hasNavigationBar(false)
                            .asConfirm("微信绑定", "由于此提现需要打款到您的微信账户下，所以需要绑定您的微信，请点击下方复制链接按钮前往微信将复制链接发给任意微信好友，然后您再点击该链接进行微信绑定。",
                                    "暂不绑定", "复制链接"
                                    , new ConfirmListener() {
                                        @Override
                                        public void onConfirm() {

                                            //复制链接到设备
                                            copy(link);
                                            // After copying the link, the account popup is closed
                                            // as well, so the user can leave for WeChat.
                                            wechatCashoutAccountPopupView.dismiss();

                                        }
                                    }, new CancelListener() {
                                        @Override
                                        public void onCancel() {

                                        }
                                    }, false, R.layout.popup_center_confim).show();
                }



            }
        });


        //关闭微信账号管理弹框
        viewModel.events.dismissCashoutAccountEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {

                if(wechatCashoutAccountPopupView.isShow())
                {
                    wechatCashoutAccountPopupView.dismiss();

                }

            }
        });

        //显示一个二维码，指引用户前去公众账号
        viewModel.events.qrCodeEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String qrcodeUrl) {



                // The QR popup is also built once. Later events apply the new qrcodeUrl to the
                // stored view model and reshow it.
                if(qrCodeWechatBindPopupView==null)
                {
                    PopupWeChatBindQrCodeCenter popupWechatAccountCenter= new PopupWeChatBindQrCodeCenter(CashoutActivity.this);

                    qrCodeWechatBindPopupView=new XPopup.Builder(CashoutActivity.this)
                            .autoOpenSoftInput(false)
                            .dismissOnTouchOutside(true)
                            .asCustom(popupWechatAccountCenter);

                    qrCodeWechatBindPopupView.show();

                    qrCodeWechatBindPopupView.post(new Runnable() {
                        @Override
                        public void run() {

                            // Same pattern as the account popup: the dialog view model is created
                            // from the factory and is reachable later only through the popup
                            // binding.
                            WechatBindQrCodeViewModel mDialogViewBase= AppViewModelFactory.getInstance(getApplication()).create(WechatBindQrCodeViewModel.class);

                            //这里操作微信二维码类
                            mDialogViewBase.setIClick(new WechatBindQrCodeViewModel.QrCodeActionListener() {
                                @Override
                                public void cancelCashout() {
                                    qrCodeWechatBindPopupView.dismiss();
                                }

                                @Override
                                public void saveQrCode(Bitmap qrCode) {

                                    //保存到相册
                                    PermissionUtils.checkGalleryInfo(CashoutActivity.this, new PermissionUtils.PermissionCallback() {
                                        @Override
                                        public void DoWithOut() {


                                            if(ImageSaveUtils.saveImageToGallery(CashoutActivity.this,qrCode))
                                            {
                                                qrCodeWechatBindPopupView.dismiss();

                                                //打开微信
                                                AppUtils.openWeixinToQE_Code(getApplication());

                                                ToastUtils.successLong("已保存到本地,请在微信扫一扫中选择公众号二维码");
                                            }
                                            else
                                            {
                                                // On failure the QR popup stays open, so the user
                                                // can try again.
                                                ToastUtils.infoShort("保存失败!");
                                            }
                                        }

                                        @Override
                                        public void IsGranted(boolean isGranted) {

                                            if(ImageSaveUtils.saveImageToGallery(CashoutActivity.this,qrCode))
                                            {
                                                qrCodeWechatBindPopupView.dismiss();

                                                //打开微信
                                                AppUtils.openWeixinToQE_Code(getApplication());

                                                ToastUtils.successLong("已保存到本地,请在微信扫一扫中选择公众号二维码");
                                            }
                                            else
                                            {
                                                ToastUtils.infoShort("保存失败");
                                            }
                                        }
                                    });


                                }
                            });

                            PopupWeChatBindQrCodeBinding popupWechatAccountCenterBinding = DataBindingUtil.bind(qrCodeWechatBindPopupView.getPopupImplView());

                            //这里是初始化微信二维码的地址
                            mDialogViewBase.initData(qrcodeUrl,1);

                            //把要传递的参数封装到ViewModel里面
                            popupWechatAccountCenterBinding.setViewModel(mDialogViewBase);
                        }
                    });

                }
                else
                {
                    PopupWeChatBindQrCodeBinding popupWechatAccountCenterBinding = DataBindingUtil.bind(qrCodeWechatBindPopupView.getPopupImplView());

                    // Later events push the new URL into the view model stored on the binding,
                    // instead of building a new popup.
                    popupWechatAccountCenterBinding.getViewModel().initData(qrcodeUrl,1);

                    if(!qrCodeWechatBindPopupView.isShow())
                    {
                        qrCodeWechatBindPopupView.show();
                    }

                }

            }
        });

        //发起支付宝提现
        viewModel.events.aliInfoEvent.observe(this, new Observer<UserAliInfoEntity>() {
            @Override
            public void onChanged(UserAliInfoEntity aliInfo) {

                if(!isFinishing())
                {
                    // A new popup is built for each event and filled with the aliInfo that came
                    // with it.
                    PopupArrivalAliCenter popupArrivalAliCenter= new PopupArrivalAliCenter(CashoutActivity.this);

                    popupArrivalAliCenter.setUserAliInfoEntity(aliInfo);

                    aliAccountPopupView=new XPopup.Builder(CashoutActivity.this)
                            .autoOpenSoftInput(false)
                            .autoFocusEditText(false)
                            .dismissOnTouchOutside(true)
                            .asCustom(popupArrivalAliCenter)
                            ;
                    // The callbacks refer to aliAccountPopupView and aliInfo as they are when the
                    // callbacks run.
                    popupArrivalAliCenter.setiClick(new PopupArrivalAliCenter.IClick() {
                        @Override
                        public void cancel() {

                            aliAccountPopupView.dismiss();

                        }

                        @Override
                        public void confirm(String aliName,String aliAccount) {

                            //已实名时支付宝姓名需与平台实名一致
                            if(TextUtils.isEmpty(aliInfo.getRealName())||aliName.equals(aliInfo.getRealName()))
                            {

                                //若收款账号和用户之前的账号相同,则发起阿里提现
                                if(aliName.equals(aliInfo.getAliName())&&aliAccount.equals(aliInfo.getAliAccount()))
                                {
                                    // Cash out directly only when both the name and the account
                                    // match the stored Alipay info. If either one differs,
                                    // updateUserAliInfo is called with the account first and the
                                    // name second.
                                    viewModel.aliCashOut();
                                }
                                //若收款账号变了，则更新一下收款账号
                                else
                                {
                                    viewModel.updateUserAliInfo(aliAccount,aliName);
                                }

                            }
                            else
                            {
                                ToastUtils.errorShort("请输入与平台实名一致的支付宝信息");

                            }



                        }
                    });
                    aliAccountPopupView.show();

                }






            }
        });

        viewModel.events.dismissAliEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {

                // Closes the most recently built Alipay popup.
                aliAccountPopupView.dismiss();

            }
        });

    }



    /**
     * 设置布局空间的距离
     */
    public void setScrollPanding()
    {
        int statusBarheight=ImmersionBar.getStatusBarHeight(this);

        int actionBarheight=ImmersionBar.getActionBarHeight(this);

        ConstraintLayout.LayoutParams mLayoutParams = (ConstraintLayout.LayoutParams) binding.layoutBottom.getLayoutParams();

        // The top margin clears the status bar and action bar, plus 16dp. For example, at density
        // 3 with a 72px status bar and a 168px action bar: 72+168+48 = 288px top, and 39px on the
        // left and right.
        int margin= DensityUtils.dip2px(this,13f);

        //根据状态栏和标题栏的高度设置顶部距离
        mLayoutParams.setMargins(margin,statusBarheight+actionBarheight+ DensityUtils.dip2px(this,16f),margin,0);

    }

    /**
     * 选择支付方式
     */
    private void setpayTypeListener()
    {
        RadioGroup rg=binding.radioGroup;

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                // The checked button is found by walking the children rather than by the id i.
                // Only RadioButton children are checked, and the tag of the checked one is parsed
                // as payType.
                int count=radioGroup.getChildCount();

                for (int j=0; j<count;j++) {

                    View view=radioGroup.getChildAt(j);

                    if(view instanceof RadioButton)
                    {
                        RadioButton _rb=(RadioButton)view;

                        if(_rb.isChecked())
                        {
                            int payType=Integer.parseInt(_rb.getTag().toString());

                            //payType为2时展开,否则收起
                            if(payType==2)
                            {
                                // payType 2 expands layoutFirst to 40dp. Every other type
                                // collapses it.
                                ExpandCollapseUtils.expand(binding.layoutFirst, DensityUtils.dip2px(CashoutActivity.this,40f));
                            }else
                            {
                                ExpandCollapseUtils.collapse(binding.layoutFirst);
                            }

                            viewModel.setpayType(payType);

                            if(payType==3)
                            {
                                // payType 3 labels the amount as a transfer ("转账"). Every other
                                // type labels it as a withdrawal ("提现").
                                binding.labelAmount.setText("转账");
                            }
                            else
                            {
                                binding.labelAmount.setText("提现");
                            }
                            // Stops at the first checked button. If none is checked, the view
                            // model is not updated.
                            return;
                        }
                    }
                }

            }
        });
    }

    /**
     * 复制链接到粘贴板
     */
    protected void copy(String content) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the primary clip with the link as plain text.
        cmb.setPrimaryClip(ClipData.newPlainText("Label", content));
        ToastUtils.successShort("已为你复到剪切板");
    }

    @Override
    public CashOutViewModel initViewModel() {

        AppViewModelFactory factory= AppViewModelFactory.getInstance(getApplication());

        // Returns the activity-scoped CashOutViewModel, built through the app-wide factory.
        return ViewModelProviders.of(this,factory).get(CashOutViewModel.class);

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.cash_out;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
