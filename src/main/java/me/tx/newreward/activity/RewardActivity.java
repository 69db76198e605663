/*
 * Runs the reward management screen. It builds four status tabs whose labels carry counts, and it
 * turns the RewardViewModel's UI events into tab label updates, bottom sheets, a confirm dialog
 * and a child-audit picker. initData sets up the bars, tabs and refresh layout, then asks the view
 * model to load. initViewObservable wires one observer per event. The refund and task-top handlers
 * share basePopupView, so the close and discount-ratio events act on whichever of those sheets was
 * built last. The child-audit popup is built once and reused. The mineReward callback is kept in a
 * field so onDestroy can detach it.
 */
package me.tx.newreward.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.chat.KeyboardUtils;
import me.tx.newreward.entity.VipCategoryRatioEntity;
import me.tx.newreward.entity.extend.QuerySure;
import me.tx.newreward.entity.mine.MineRewardEntity;
import me.tx.newreward.entity.reward.RefundDetailEntity;
import me.tx.newreward.entity.reward.TaskTipEntity;
import me.tx.newreward.ui.ChoseTaskChidAuditPart;
import me.tx.newreward.ui.RewardRefundBottom;
import me.tx.newreward.ui.TaskNewTopBottom;
import me.tx.newreward.ui.centerpopupview.PopupWeChatBindQrCodeCenter;
import me.tx.newreward.viewmodel.RewardViewModel;
import me.tx.newreward.viewmodel.dialog.GroupChoseChildAuditRewardViewModel;
import me.tx.newreward.viewmodel.dialog.PayBottomViewModel;
import me.tx.newreward.viewmodel.dialog.WechatBindQrCodeViewModel;

import unnamed.AppUtils;
import unnamed.DeviceCheckCallback;
import unnamed.DeviceCheckHelper;
import unnamed.DialogUtils;
import unnamed.ImageSaveUtils;
import unnamed.PayBottomPopup;
import unnamed.PermissionUtils;
import unnamed.PopupCallbackAdapter;
import unnamed.PopupChoseTaskChildAuditBinding;
import unnamed.PopupWeChatBindQrCodeBinding;
import unnamed.RewardFragmentBinding;
import unnamed.RewardTipViewModel;
import unnamed.ToastUtils;

public class RewardActivity extends MyBaseActivity<RewardFragmentBinding, RewardViewModel> {

    /**
     * Holds the most recent refund sheet. The refund-detail observer fills it, and the dismiss
     * callback reads its rewardId. Each refund event replaces it with a new sheet.
     */
    RewardRefundBottom rewardRefundBottom;
    /**
     * Reassigned by both the refund handler and the task-top handler, so it always points at the
     * latest of those two sheets.
     */
    BasePopupView basePopupView;//通用任何弹窗

    private void runDevicePoster(final QuerySure querySure) {

        DeviceCheckHelper deviceCheckHelper = new DeviceCheckHelper();
        deviceCheckHelper.startCheck(this, new DeviceCheckCallback() {
            @Override
            public void checkPass() {
                super.checkPass();
                querySure.getiSure().Ok();
            }

            @Override
            public void fail(String msg) {
                super.fail(String.format("%s,已为你取消发布操作",msg));
            }

            @Override
            public void needCheckIdCard() {
                super.needCheckIdCard();

                startActivity(IdCardActivity.class);
            }

            @Override
            public void upLoadDeviceId(long userId, String deviceId) {
                viewModel.upLoadDeviceId(userId,deviceId);
            }
        },false);
    }

    private BasePopupView qrCodeWechatBindPopupView;

    /**
     * Built on the first child-audit event. Later events toggle it between shown and hidden
     * instead of building a new one.
     */
    private BasePopupView choseChildBasePopupView;

    /**
     * Updated on every child-audit event. The choseBack listener is created only once, so it reads
     * this field to act on the latest tip view model rather than the one from the first event.
     */
    private RewardTipViewModel choseChildTipViewModel;

    /**
     * Kept so onDestroy can remove the same callback instance from mineReward.
     */
    private Observable.OnPropertyChangedCallback mineRewardCallback;

    /**
     * Shows the WeChat binding QR code popup. It is built only on the first call. Later calls load
     * the new content into it and show it again when it is hidden.
     */
    private void quCodeWeChat(final String applicationName) {

        if (qrCodeWechatBindPopupView == null) {
            PopupWeChatBindQrCodeCenter popupWeChatBindQrCodeNoCenter = new PopupWeChatBindQrCodeCenter(this);
            qrCodeWechatBindPopupView = new XPopup.Builder(this)
                    .autoOpenSoftInput(false)
                    .dismissOnTouchOutside(true)
                    .asCustom(popupWeChatBindQrCodeNoCenter);
            qrCodeWechatBindPopupView.show();
            qrCodeWechatBindPopupView.post(new Runnable() {
                @Override
                public void run() {
                    WechatBindQrCodeViewModel wechatBindQrCodeViewModel = AppViewModelFactory.getInstance(getApplication()).create(WechatBindQrCodeViewModel.class);
                    wechatBindQrCodeViewModel.setIClick(new WechatBindQrCodeViewModel.QrCodeActionListener() {
                        @Override
                        public void cancelCashout() {
                            qrCodeWechatBindPopupView.dismiss();
                        }

                        @Override
                        public void saveQrCode(final Bitmap qrcode) {
                            PermissionUtils.checkGalleryInfo(RewardActivity.this, new PermissionUtils.PermissionCallback() {
                                @Override
                                public void DoWithOut() {

                                    if (ImageSaveUtils.saveImageToGallery(RewardActivity.this, qrcode)) {
                                        AppUtils.openWeixinToQE_Code(getApplication());
                                        ToastUtils.successLong("已保存到本地,请在微信扫一扫中选择公众号二维码");
                                        qrCodeWechatBindPopupView.dismiss();
                                    } else {
                                        ToastUtils.infoShort("保存失败!");
                                    }
                                }

                                @Override
                                public void IsGranted(boolean bForceBoolean) {
                                    if (ImageSaveUtils.saveImageToGallery(RewardActivity.this, qrcode)) {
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

                    PopupWeChatBindQrCodeBinding binding = DataBindingUtil.bind(qrCodeWechatBindPopupView.getPopupImplView());
                    wechatBindQrCodeViewModel.initData(applicationName, 2);
                    binding.setViewModel(wechatBindQrCodeViewModel);
                }
            });
        } else {
            PopupWeChatBindQrCodeBinding binding = DataBindingUtil.bind(qrCodeWechatBindPopupView.getPopupImplView());
            binding.getViewModel().initData(applicationName, 2);
            if (!qrCodeWechatBindPopupView.isShow()) {
                qrCodeWechatBindPopupView.show();
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(R.id.title_bar)
                .statusBarDarkFont(true)
                .init();
        // The tabs are created here. The mineReward callback later looks tabs up by positions 0 to
        // 3, so those four tabs must exist before any counts arrive.
        initTabControl();
        setSmartRefreshLayout(binding.refreshLayout);
        viewModel.initMessager();
        viewModel.initRewardCount();
        viewModel.initOther();
        viewModel.setTitle();
    }

    /**
     * Registers the selection listener first and then adds the tabs. Adding the first tab with
     * selection on therefore runs onTabSelected and calls viewModel.reset(0) during setup.
     */
    public void initTabControl() {

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                // A tab can lack a custom view, so the layout is inflated on demand before its
                // arrow and title are looked up.
                if (tabView == null) {
                    tab.setCustomView(R.layout.custom_tab); // resource形式定义的tab布局
                    tabView = tab.getCustomView();
                }
                ImageView arrowView = tabView.findViewById(R.id.arrow_img);
                TextView tabTextView = tabView.findViewById(R.id.tab_title);
                TextPaint tabPaint = tabTextView.getPaint();
                tabPaint.setFakeBoldText(true);
                tabTextView.setText(tab.getText());          // 设置tab显示的文字
                tabTextView.setTextSize(14);             // 设置tab文字大小
                arrowView.setVisibility(View.VISIBLE);
                // The tag is the Integer position set when the tab was created. Parsing its string
                // form gives back the same index: for example, the third tab yields reset(2).
                viewModel.reset(Integer.parseInt(tab.getTag().toString()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                if (tabView == null) {
                    tab.setCustomView(R.layout.custom_tab); // resource形式定义的tab布局
                    tabView = tab.getCustomView();
                }
                ImageView arrowView = tabView.findViewById(R.id.arrow_img);
                TextView tabTextView = tabView.findViewById(R.id.tab_title);
                TextPaint tabPaint = tabTextView.getPaint();
                tabPaint.setFakeBoldText(false);//取消加粗
                tabTextView.setText(tab.getText());          // 设置tab显示的文字
                tabTextView.setTextSize(14);             // 设置tab文字大小
                // INVISIBLE rather than GONE keeps the arrow's space, so the title does not shift
                // when selection moves between tabs.
                arrowView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Every label starts with a zero count. The mineReward callback rewrites these labels once
        // real counts load.
        List<String> titles = new ArrayList<>();
        titles.add("进行中(0)");
        titles.add("已暂停(0)");
        titles.add("待退(0)");
        titles.add("已结束(0)");

        for (String title : titles) {
            // indexOf returns the first match, so it equals the loop position only because the
            // four titles are distinct. The tab tag and reset() argument depend on this.
            int index = titles.indexOf(title);
            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setTag(index);
            tab.setCustomView(R.layout.custom_tab); // resource形式定义的tab布局
            tab.setText(title);
            TextView tabTextView = (TextView) tab.getCustomView().findViewById(R.id.tab_title);
            tabTextView.setText(title); // 通过自定义的布局给TextView设置内容
            // Only index 0 is added as selected, which makes the first tab the initial one.
            binding.tabLayout.addTab(tab, index == 0);
        }
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.reward_fragment;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public RewardViewModel initViewModel() {
        //使用适用于这个Activity的ViewModelFactory
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        //请注意，这里获取viewModel用的是 ViewModelProviders,而不是ViewModelProvider
        return ViewModelProviders.of(this, factory).get(RewardViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Runs on each mineReward change and rewrites all four labels through setTabText.
        viewModel.mineReward.addOnPropertyChangedCallback(mineRewardCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                MineRewardEntity mineRewardEntity = viewModel.mineReward.get();
                // The mapping is fixed by position: tab 0 gets getDoing, 1 gets getSuspend, 2 gets
                // getOther, and 3 gets getFinish. For example, a getDoing of 5 makes tab 0 read
                // its label with (5).
                setTabText(binding.tabLayout.getTabAt(0), String.format("进行中(%s)", mineRewardEntity.getDoing()));
                setTabText(binding.tabLayout.getTabAt(1), String.format("已暂停(%s)", mineRewardEntity.getSuspend()));
                setTabText(binding.tabLayout.getTabAt(2), String.format("待退(%s)", mineRewardEntity.getOther()));
                setTabText(binding.tabLayout.getTabAt(3), String.format("已结束(%s)", mineRewardEntity.getFinish()));
            }
        });

        //跳转到撤销弹窗
        viewModel.uiEvents.showRefundEvent.observe(this, new Observer<RewardTipViewModel>() {
            @Override
            public void onChanged(final RewardTipViewModel tipViewModel) {
                // Each refund event builds a fresh sheet and overwrites the previous reference, so
                // later refund details go to this one.
                rewardRefundBottom = new RewardRefundBottom(RewardActivity.this);
                rewardRefundBottom.setItemRewardTipViewModel(tipViewModel);
                rewardRefundBottom.setiSubmit(new RewardRefundBottom.ISubmit() {
                    @Override
                    public void close() {
                        // Dismisses through the shared popup field. That reaches this sheet only
                        // while no other handler has reassigned basePopupView.
                        basePopupView.dismiss();
                    }

                    @Override
                    public void submit(RewardTipViewModel viewModel1) {
                        //撤销任务
                        viewModel.reFundTask(viewModel1);
                    }
                });

                //弹窗关闭时结束任务
                basePopupView =
                        new XPopup.Builder(RewardActivity.this)
                                .autoOpenSoftInput(false)
                                .dismissOnTouchOutside(true)
                                .setPopupCallback(new PopupCallbackAdapter() {
                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                        // Every way of closing the sheet ends here: an outside
                                        // tap, close(), or closePopupEvent. Each of them calls
                                        // finishFundTask with the sheet's rewardId.
                                        if (rewardRefundBottom!=null)
                                        {
                                            viewModel.finishFundTask(rewardRefundBottom.rewardId);
                                        }
                                        super.onDismiss(popupView);
                                    }

                                    @Override
                                    public void onShow(BasePopupView popupView) {
                                        super.onShow(popupView);
                                    }
                                })
                                .asCustom(rewardRefundBottom)
                                .show();

            }
        });

        //填入撤销任务项信息
        viewModel.uiEvents.refundDetailEvent.observe(this, new Observer<RefundDetailEntity>() {
            @Override
            public void onChanged(RefundDetailEntity refundDetailEntity) {

                // Details are applied only once a refund sheet exists. A null entity closes the
                // shared popup after a 100 ms delay instead of filling the sheet.
                if (rewardRefundBottom != null) {
                    if (refundDetailEntity == null) {
                        basePopupView.delayDismiss(100);
                        return;
                    }
                    rewardRefundBottom.setRefundEntity(refundDetailEntity);
                }
            }
        });

        //确认弹窗，确认后执行操作
        viewModel.uiEvents.confirmEvent.observe(this, new Observer<QuerySure>() {
            @Override
            public void onChanged(final QuerySure querySure) {
                // Skips showing a dialog while the activity is finishing.
                if (isFinishing()) return;
                DialogUtils.Confirm(RewardActivity.this, querySure.getTitle()).
                        onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                // The queued action runs only on the positive button. Dismissing
                                // the dialog any other way drops it.
                                querySure.getiSure().Ok();
                            }
                        }).
                        show();

            }
        });
        //监听商家折扣后的消息,改变支付布局内容
        viewModel.uiEvents.vipCategoryRatioEvent.observe(this, new Observer<VipCategoryRatioEntity>() {
            @Override
            public void onChanged(VipCategoryRatioEntity vipCategoryRatioEntity) {
                // The ratio is applied only when the shared popup is showing and is a task-top
                // sheet. If the refund sheet is up, the value is ignored.
                if (basePopupView != null) {
                    if (basePopupView.isShow()) {
                        if (basePopupView instanceof TaskNewTopBottom) {
                            ((TaskNewTopBottom) basePopupView).setData(vipCategoryRatioEntity);
                        }
                    }
                }
            }
        });
        //弹出任务置顶弹窗
        viewModel.uiEvents.showTaskTopEvent.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(final Long id) {
                // Each event builds a new task-top sheet and stores it in the shared field. It is
                // shown only after its submit listener is set.
                TaskNewTopBottom normalPay = new TaskNewTopBottom(RewardActivity.this);
                basePopupView =
                        new XPopup.Builder(RewardActivity.this)
                                .autoOpenSoftInput(false)
                                .dismissOnTouchOutside(true)
                                .asCustom(normalPay);


                normalPay.setiSubmit(new TaskNewTopBottom.ISubmit() {
                    @Override
                    public void close() {
                        basePopupView.dismiss();
                    }

                    @Override
                    public void propSubmit(int type) {
                        // Tops the task by using a prop: the amount is 0, the last flag is true,
                        // and no payment popup appears.
                        viewModel.taskTop(id, 0, type, true);
                    }

                    @Override
                    public void submit(final double payMoney,final int type) {
                        // The sheet is closed before the payment popup opens. taskTop runs only if
                        // the payment flow calls toTransaction. For example, a payMoney of 3.0
                        // with type 1 leads to taskTop(id, 3.0, 1, false).
                        basePopupView.dismiss();
                        new PayBottomPopup().ShowPay(RewardActivity.this, new PayBottomViewModel.PayTransactionCallback() {
                            @Override
                            public void toTransaction() {
                                viewModel.taskTop(id, payMoney, type, false);
                            }
                        }, 0, payMoney);
                    }
                });
                basePopupView.show();
            }
        });

        //关闭弹窗
        viewModel.uiEvents.closePopupEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Does nothing when no shared popup was built or it is already hidden.
                if (basePopupView != null) {
                    if (basePopupView.isShow()) {
                        basePopupView.dismiss();
                    }
                }
            }
        });

        //选择审核任务弹窗
        viewModel.uiEvents.choseChildAuditEvent.observe(this, new Observer<RewardTipViewModel>() {
            @Override
            public void onChanged(final RewardTipViewModel tipViewModel) {

                // The picker needs the reward counts loaded. Until then the event only shows a
                // wait toast.
                if (viewModel.mineReward.get() == null)
                {
                    ToastUtils.infoShort("请稍后,正在加载数据...");
                    return;
                }
                choseChildTipViewModel = tipViewModel;

                // First use: the popup is built and shown, and binding, listener setup and the
                // first load are posted to run after show() rather than inline.
                if (choseChildBasePopupView==null)
                {
                    final ChoseTaskChidAuditPart choseTaskChidAuditPart = new ChoseTaskChidAuditPart(RewardActivity.this);
                    choseChildBasePopupView =
                            new XPopup.Builder(RewardActivity.this)
                                    .autoOpenSoftInput(false)
                                    .dismissOnTouchOutside(true)
                                    .asCustom(choseTaskChidAuditPart);
                    choseChildBasePopupView.show();
                    choseChildBasePopupView.post(new Runnable() {
                        @Override
                        public void run() {
                            PopupChoseTaskChildAuditBinding binding = DataBindingUtil.bind(choseChildBasePopupView.getPopupImplView());
                            GroupChoseChildAuditRewardViewModel groupChoseChildAuditRewardViewModel = viewModel.CreateGroupChoseChildAuditRewardViewModel();

                            groupChoseChildAuditRewardViewModel.title.set("选择审核任务");
                            groupChoseChildAuditRewardViewModel.setIopeartion(new GroupChoseChildAuditRewardViewModel.ChoseChildAuditListener() {
                                @Override
                                public void choseBack(TaskTipEntity taskTipEntity) {
                                   // Only entries with a positive process count open the audit
                                   // screen. Tapping an entry with a count of zero leaves the
                                   // popup open and does nothing.
                                   if (taskTipEntity.getProcessNum()>0)
                                   {
                                       if (choseChildBasePopupView!=null)
                                       {
                                           if (choseChildBasePopupView.isShow())
                                           {
                                               choseChildBasePopupView.dismiss();
                                           }
                                       }
                                       // Uses the choseChildTipViewModel field, which holds the
                                       // tip from the most recent event.
                                       viewModel.goAuditActivity(taskTipEntity.getId(),choseChildTipViewModel);
                                   }
                                }

                                @Override
                                public void finish() {
                                    if (choseChildBasePopupView!=null)
                                    {
                                        if (choseChildBasePopupView.isShow())
                                        {
                                            choseChildBasePopupView.dismiss();
                                        }
                                    }
                                }
                            });
                            binding.setViewModel(groupChoseChildAuditRewardViewModel);

                            choseTaskChidAuditPart.setiSubmit(new ChoseTaskChidAuditPart.ISubmit()
                            {

                                @Override
                                public void close() {
                                    choseChildBasePopupView.dismiss();
                                }
                            });

                            // Loads the entries for the triggering tip's entity id, with a fixed
                            // second argument of 2.
                            groupChoseChildAuditRewardViewModel.loadData(tipViewModel.entity.get().getId(),2);


                        }
                    });
                }else{
                    // Reuse path. If the popup is already showing, this event only hides it and
                    // loads nothing. Otherwise it is shown again and reloaded for the new tip's
                    // id.
                    if (choseChildBasePopupView!=null && choseChildBasePopupView.isShow()  )
                    {
                        choseChildBasePopupView.dismiss();
                    }else{
                        choseChildBasePopupView.show();
                        // getBinding fetches the binding created on first use, so the same child
                        // view model is reloaded instead of being rebound.
                        PopupChoseTaskChildAuditBinding binding = DataBindingUtil.getBinding(choseChildBasePopupView.getPopupImplView());
                        binding.getViewModel().loadData(tipViewModel.entity.get().getId(),2);

                    }

                }
            }
        });



       //直接隐藏键盘
        viewModel.uiEvents.hideKeyboardEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Closes the soft keyboard that belongs to the title bar's search input.
                KeyboardUtils.closeSoftKeyboard(binding.includedTitleBar.searchInput);
            }
        });
    }

    /**
     * Both the tab's own text and the TextView in its custom layout are set, because the custom
     * view is what is drawn. The tab must already have a custom view, which initTabControl gives
     * every tab.
     */
    private void setTabText(TabLayout.Tab tab, String title) {
        tab.setText(title);
        TextView tabTextView = (TextView) tab.getCustomView().findViewById(R.id.tab_title);
        tabTextView.setText(title); // 通过自定义的布局给TextView设置内容
    }

    @Override
    protected void onDestroy() {
        // mineReward belongs to the view model, which can outlive this activity. Without removal,
        // the callback would keep updating this destroyed activity's tabs.
        if (mineRewardCallback != null) {
            viewModel.mineReward.removeOnPropertyChangedCallback(mineRewardCallback);
        }
        super.onDestroy();
    }
}
