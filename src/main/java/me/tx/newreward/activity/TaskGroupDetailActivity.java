/*
 * Shows one task group's detail screen and turns the view model's events into popups. initParam
 * reads the launch extras, and initData then picks one load path. A full preview object is shown
 * as it is. A summary entity is copied into a partial detail that is shown before initSmapleData
 * runs. Otherwise the group is loaded by ID through initRichData. A scroll listener fades the app
 * bar in over the first 100dp, while the appraisal sheet and the QR-code binding popup are each
 * built on first use, bound in a posted runnable after show(), and kept in fields for reuse by
 * later events.
 */
package me.tx.newreward.activity;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.entity.RewardEntity;
import me.tx.newreward.entity.reward.RewardGroupDetail;
import me.tx.newreward.ui.AppraisBottom;
import me.tx.newreward.ui.MyScrollView;
import me.tx.newreward.ui.centerpopupview.PopupWeChatBindQrCodeCenter;
import me.tx.newreward.viewmodel.TaskGroupDetailViewModel;
import me.tx.newreward.viewmodel.dialog.TaskAppraiseViewModel;
import me.tx.newreward.viewmodel.dialog.WechatBindQrCodeViewModel;

import unnamed.AppUtils;
import unnamed.AvdUtils;
import unnamed.CancelListener;
import unnamed.ConfirmListener;
import unnamed.DensityUtils;
import unnamed.ImageSaveUtils;
import unnamed.MerchantRuleConfig;
import unnamed.PermissionUtils;
import unnamed.PopupWeChatBindQrCodeBinding;
import unnamed.TaskAppraiseBinding;
import unnamed.TaskGroupDetailBinding;
import unnamed.ToastUtils;

/**
 * 任务组详情
 */
public class TaskGroupDetailActivity extends MyBaseActivity<TaskGroupDetailBinding, TaskGroupDetailViewModel> {
    /**
     * Summary passed by the caller; when set and no preview is given, its fields seed the detail
     * before initSmapleData runs.
     */
    private RewardEntity rewardEntity; // 任务组的简略实体
    /**
     * When non-null it takes priority over the other two extras and is displayed through
     * initPreviewData.
     */
    private RewardGroupDetail rewardGroupDetail; // 预览用的完整任务组实体
    /**
     * Read with Bundle.getLong, so it is 0 when the extra is missing; used only when neither
     * entity was passed.
     */
    private long groupId; // 任务组的ID
    /**
     * Appraisal bottom sheet, created on the first appraise event and then toggled between shown
     * and hidden by later ones.
     */
    private BasePopupView basePopupView;
    /**
     * Null until the first QR event; after that the same popup and the view model bound to it are
     * reused.
     */
    private BasePopupView qrCodeWechatBindPopupView;

    //region 监听回调
    private void copyWeChat(final String content) {
        // No dialog is shown once the activity is finishing.
        if (!TaskGroupDetailActivity.this.isFinishing()) {
            // Touching outside closes the dialog but the back key does not; confirming copies the
            // given link to the clipboard and cancelling runs an empty callback.
            new XPopup.Builder(this).dismissOnTouchOutside(true).dismissOnBackPressed(false)

                    .hasStatusBar(true).hasNavigationBar(false)
                    .asConfirm("微信绑定", "请点击下方复制链接按钮前往微信将复制链接发给任意微信好友，然后您再点击该链接进行微信绑定。.",
                            "暂不关注", "复制链接",
                            new ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    AppUtils.copy(TaskGroupDetailActivity.this, content);
                                }
                            }, new CancelListener() {
                                @Override
                                public void onCancel() {

                                }
                            }, false, R.layout.xpopup_common_center_impl_confirm)
                    .show();
        }
    }
    //endregion

    /**
     * 设置在滚轮到一定高度时导航栏颜色渐变
     */
    private void initScrollViewListener() {
        ((TaskGroupDetailBinding) binding).appBar.getBackground().mutate().setAlpha(0);

        ((TaskGroupDetailBinding) binding).scrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            // The bar reaches full opacity and full shadow after 100dp of scroll; at density 3
            // that is 300px.
            final int scrollThresholdPx = DensityUtils.dip2px(TaskGroupDetailActivity.this, 100);
            // Last applied values, kept so the drawable and elevation are only updated when the
            // rounded value changes.
            int lastAlpha = 0;
            // Shadow depth at full scroll, in pixels as setElevation takes them.
            float maxElevation = 12;
            float lastElevation = 0;

            @Override
            public void onScroll(int scrollY) {
                // Example with a 300px threshold: scrollY 150 gives fraction 0.5, alpha 127 and
                // elevation 6; scrollY 600 gives fraction 2, so alpha is clamped to 255 and
                // elevation is capped at 12.
                float fraction = (float) scrollY / scrollThresholdPx;

                int alpha = (int) (fraction * 255);
                // A negative scrollY gives a negative alpha, which leaves the previously applied
                // alpha in place.
                if (alpha >= 0) {
                    if (alpha > 255) {
                        alpha = 255;
                    }
                    // Only a changed alpha is applied; mutate() gives this view its own drawable
                    // state, so the fade does not reach other views that use the same background
                    // resource.
                    if (lastAlpha != alpha) {
                        ((TaskGroupDetailBinding) binding).appBar.getBackground().mutate().setAlpha(alpha);
                        lastAlpha = alpha;
                    }
                }

                // 设置阴影
                float elevation = Math.round(Math.min(fraction, 1f) * maxElevation);
                if (lastElevation != elevation) {
                    // setElevation exists only from API 21, so older devices get no shadow while
                    // lastElevation still advances.
                    if (Build.VERSION.SDK_INT >= 21) {
                        ((TaskGroupDetailBinding) binding).appBar.setElevation(elevation);
                    }
                    lastElevation = elevation;
                }
            }
        });
    }

    /**
     * 微信扫码绑定
     */
    private void quCodeWeChat(final String qrCode) {
        // The first call builds and shows the popup, and binding is deferred with post() until
        // after show() has been called.
        if (qrCodeWechatBindPopupView == null) {
            PopupWeChatBindQrCodeCenter popupWeChatBindQrCodeCenter = new PopupWeChatBindQrCodeCenter(this);
            qrCodeWechatBindPopupView = new XPopup.Builder(this).autoOpenSoftInput(false)
                    .dismissOnTouchOutside(true)
                    .asCustom(popupWeChatBindQrCodeCenter);
            qrCodeWechatBindPopupView.show();
            qrCodeWechatBindPopupView.post(new Runnable() {
                @Override
                public void run() {
                    // Created directly from the factory rather than through a ViewModelProvider,
                    // so it is not stored in this activity's ViewModelStore.
                    WechatBindQrCodeViewModel qrCodeViewModel = AppViewModelFactory.getInstance(getApplication()).create(WechatBindQrCodeViewModel.class);
                    qrCodeViewModel.setIClick(new WechatBindQrCodeViewModel.QrCodeActionListener() {
                        @Override
                        public void cancelCashout() {
                            qrCodeWechatBindPopupView.dismiss();
                        }

                        @Override
                        public void saveQrCode(final Bitmap bitmap) {
                            // Both permission callbacks run the same save. On success WeChat is
                            // opened so the saved image can be scanned, and the popup closes. On
                            // failure only a toast appears and the popup stays open.
                            PermissionUtils.checkGalleryInfo(TaskGroupDetailActivity.this, new PermissionUtils.PermissionCallback() {
                                @Override
                                public void DoWithOut() {
                                    if (ImageSaveUtils.saveImageToGallery(TaskGroupDetailActivity.this, bitmap)) {
                                        AppUtils.openWeixinToQE_Code(getApplication());
                                        ToastUtils.successLong("已保存到本地,请在微信扫一扫中选择公众号二维码");
                                        qrCodeWechatBindPopupView.dismiss();
                                    } else {
                                        ToastUtils.infoShort("保存失败!");
                                    }
                                }

                                @Override
                                public void IsGranted(boolean bool) {
                                    if (ImageSaveUtils.saveImageToGallery(TaskGroupDetailActivity.this, bitmap)) {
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
                    // Setting the view model on the binding is what lets the reuse branch below
                    // read it back with getViewModel().
                    popupWeChatBindQrCodeBinding.setViewModel(qrCodeViewModel);

                }
            });
        } else {
            // A later event loads its code into the popup and shows it when hidden.
            PopupWeChatBindQrCodeBinding popupWeChatBindQrCodeBinding = DataBindingUtil.bind(qrCodeWechatBindPopupView.getPopupImplView());
            // Depends on the first call's posted runnable having already set the view model on
            // this binding.
            popupWeChatBindQrCodeBinding.getViewModel().initData(qrCode, 2);
            if (!qrCodeWechatBindPopupView.isShow()) {
                qrCodeWechatBindPopupView.show();
            }
        }
    }

    //region toolbar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu whose rule entries are handled in onOptionsItemSelected; returning
        // true lets it show.
        getMenuInflater().inflate(R.menu.menu_taskdetail, menu);
        return true;
    }


    /**
     * toolbar右上角的选项点击事件
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each of the three rule items opens WebActivity with a title and a rule page URL from
        // MerchantRuleConfig. Other items do nothing here, and super's result is returned in every
        // case.
        int id = item.getItemId();
        Bundle bundle;
        switch (id) {
            case R.id.rule:
                bundle = new Bundle();
                bundle.putString("title", "发布规则");
                bundle.putString("url", MerchantRuleConfig.getMerchantRules());
                startActivity(WebActivity.class, bundle);
                break;
            case R.id.credit_control:
                bundle = new Bundle();
                bundle.putString("title", "信誉分规则");
                bundle.putString("url", MerchantRuleConfig.getScoreRules());
                startActivity(WebActivity.class, bundle);
                break;
            case R.id.play_rule:
                bundle = new Bundle();
                bundle.putString("title", "做单规则");
                bundle.putString("url", MerchantRuleConfig.getPlayersRules());
                startActivity(WebActivity.class, bundle);
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    //endregion

    @Override
    public void initParam() {
        super.initParam();
        // Without extras, all three fields keep their defaults, which sends initData down the
        // load-by-ID path with ID 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            rewardEntity = bundle.getParcelable("entity");
            rewardGroupDetail = bundle.getParcelable("previewEntity");
            groupId = bundle.getLong("groupId");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // titleBar(R.id.tb) has ImmersionBar fit the toolbar under the status bar, and
        // keyboardEnable(false) leaves soft-keyboard handling alone.
        ImmersionBar.with(this).navigationBarColor(R.color.white).titleBar(R.id.tb).keyboardEnable(false).statusBarDarkFont(true).init();
        // setScrollPanding places the content below the bars; initScrollViewListener then makes
        // the app bar start fully transparent.
        setScrollPanding();
        initScrollViewListener();
        viewModel.setTitle("任务组详情");
        //region toolbar沉浸式
        Toolbar toolbar = ((TaskGroupDetailBinding) binding).barBinding.toolbar;
        // Registering the binding's toolbar as the action bar is what makes the menu from
        // onCreateOptionsMenu appear on it.
        setSupportActionBar(toolbar);
        //endregion

        if (rewardGroupDetail != null) {
            // 预览数据
            viewModel.initPreviewData(rewardGroupDetail);
        } else if (rewardEntity != null) {
            // 先展示简要任务组信息
            viewModel.detail.set(getRewardGroupDetail(rewardEntity));
            // The partial detail built from the summary is set first, so its nine copied fields
            // are on screen before initSmapleData runs.
            viewModel.initSmapleData();
        } else {
            // 按ID加载完整信息
            viewModel.setGroupId(groupId);
            viewModel.initRichData();
        }
    }

    /**
     * 根据状态栏和标题栏的高度设置内容区的外边距
     */
    public void setScrollPanding() {
        // Example at density 3 with a 72px status bar and a 168px action bar: the top margin is
        // 72+168+48 = 288px, the side margins are 39px (13dp), and the bottom margin stays 0.
        int statusHeight = ImmersionBar.getStatusBarHeight(this);
        int actionBarSize = ImmersionBar.getActionBarHeight(this);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ((TaskGroupDetailBinding) binding).container.getLayoutParams();
        int dip32 = DensityUtils.dip2px(this, 13);
        layoutParams.setMargins(dip32, statusHeight + actionBarSize + DensityUtils.dip2px(this, 16), dip32, 0);
    }

    /**
     * 任务组响应event监听
     */
    @Override
    public void initViewObservable() {
        //region 对TitleEvent注册进行监听
        viewModel.events.titleEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Writes the title into the custom title view and also stores it in the view model
                // as the old bar title.
                binding.barBinding.titleView.setText(s);
                viewModel.setOldBarTitle(s);
            }
        });
        //endregion

        //region 对AppraiseEvent注册监听，评价任务组显示评价的bottomSheet
        viewModel.events.appraiseEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // The sheet needs the detail's ID, so nothing opens until one of the load paths
                // has set detail.
                if (viewModel.detail.get() == null) {
                    ToastUtils.infoShort("请稍后,正在加载数据...");
                    return;
                }

                // The first event builds the sheet; each later event toggles it.
                if (basePopupView == null) {
                    final AppraisBottom bottomSheetPopupView = new AppraisBottom(TaskGroupDetailActivity.this);
                    basePopupView = new XPopup.Builder(TaskGroupDetailActivity.this)
                            .autoOpenSoftInput(false)
                            .dismissOnTouchOutside(true)
                            .asCustom(bottomSheetPopupView);
                    basePopupView.show();
                    basePopupView.post(new Runnable() {
                        @Override
                        public void run() {
                            TaskAppraiseBinding taskAppraiseBinding = DataBindingUtil.bind(basePopupView.getPopupImplView());
                            TaskAppraiseViewModel taskAppraiseViewModel = viewModel.CreateTaskAppraiseViewModel();
                            // The task ID is read from the detail only here, so later openings
                            // keep the ID from the first build.
                            taskAppraiseViewModel.setTaskId(viewModel.detail.get().getId());
                            taskAppraiseBinding.setViewModel(taskAppraiseViewModel);
                            bottomSheetPopupView.setViewModel(taskAppraiseViewModel);
                            // The close callback only dismisses the sheet, so the instance stays
                            // in basePopupView for the toggle branch below.
                            bottomSheetPopupView.setiSubmit(new AppraisBottom.ISubmit() {
                                @Override
                                public void close() {
                                    basePopupView.dismiss();
                                }
                            });
                            taskAppraiseViewModel.loadData();
                        }
                    });
                } else {
                    // An event while the sheet is visible closes it. Otherwise the sheet reopens
                    // and reset() is called on the view model bound at first build.
                    if (basePopupView != null && basePopupView.isShow()) {
                        basePopupView.dismiss();
                    } else {
                        basePopupView.show();
                        TaskAppraiseBinding binding = DataBindingUtil.getBinding(basePopupView.getPopupImplView());
                        TaskAppraiseViewModel taskAppraiseViewModel = binding.getViewModel();
                        taskAppraiseViewModel.reset();
                    }
                }
            }
        });
        //endregion

        //region 对AvdEvent注册监听
        viewModel.events.avdEvent.observe(this, new Observer<AvdUtils.AvdClickListener>() {
            @Override
            public void onChanged(AvdUtils.AvdClickListener avdClickListener) {
                // The listener supplied by the view model is passed straight to showFullVideoAvd.
                AvdUtils.showFullVideoAvd(TaskGroupDetailActivity.this, avdClickListener);
            }
        });
        //endregion

        //region 对QrCode注册监听
        viewModel.events.qrCodeEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Each QR event goes to quCodeWeChat, which either creates the single popup or
                // reuses it.
                quCodeWeChat(s);
            }
        });
        //endregion

        //region 对复制微信号注册监听
        viewModel.events.copyWeChatEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                copyWeChat(s);
            }
        });
        //endregion
    }


    @Override
    public TaskGroupDetailViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // ViewModelProviders scopes the view model to this activity, so it survives configuration
        // changes along with its loaded detail.
        return ViewModelProviders.of(this, factory).get(TaskGroupDetailViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.task_taskgroup_detail_fragment;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    /**
     * 根据任务组的简略信息初始化部分详情数据
     */
    public RewardGroupDetail getRewardGroupDetail(RewardEntity rewardEntity) {
        // Never returns null. A null summary gives an empty detail, and any field not copied below
        // keeps the default of a new RewardGroupDetail.
        RewardGroupDetail rewardGroupDetail = new RewardGroupDetail();
        if (rewardEntity == null) return rewardGroupDetail;
        rewardGroupDetail.setMarketPrice(rewardEntity.getMarketPrice());
        rewardGroupDetail.setCategoryName(rewardEntity.getCategoryName());
        rewardGroupDetail.setId(rewardEntity.getId());
        rewardGroupDetail.setHeadUrl(rewardEntity.getHeadUrl());
        rewardGroupDetail.setVipType(rewardEntity.getVipType());
        rewardGroupDetail.setProjectName(rewardEntity.getProjectName());
        rewardGroupDetail.setRewardTitle(rewardEntity.getRewardTitle());
        rewardGroupDetail.setUserName(rewardEntity.getUserName());
        rewardGroupDetail.setUserId(rewardEntity.getUserID());
        return rewardGroupDetail;
    }
}
