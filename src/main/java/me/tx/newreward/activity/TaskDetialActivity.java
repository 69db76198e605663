/*
 * Shows one reward task's detail screen and turns the view model's UI events into dialogs, popups,
 * navigation, image saving, QR handling and scroll effects. initParam reads the launch extras: a
 * full RewardEntity, a preview entity, or plain ids, with a rewardId query parameter on the
 * intent's data URI as a last resort. initData hands all of these to TaskDetialViewModel before
 * calling LoadData. initViewObservable then subscribes to each uiChange event, so the view model
 * decides what happens and this activity only renders it and collects input such as picked images.
 * Several popups are cached in fields and reused, and a passed device check is remembered for the
 * life of the activity.
 */
package me.tx.newreward.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.taobao.sophix.SophixManager;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.entity.RewardEntity;
import me.tx.newreward.entity.extend.QuerySure;
import me.tx.newreward.entity.reward.ReleaseTaskEntity;
import me.tx.newreward.ui.AppraisBottom;
import me.tx.newreward.ui.MyScrollView;
import me.tx.newreward.ui.centerpopupview.PopupSingUpCenter;
import me.tx.newreward.ui.centerpopupview.PopupWarningCenter;
import me.tx.newreward.ui.centerpopupview.PopupWeChatBindQrCodeCenter;
import me.tx.newreward.viewmodel.TaskDetialViewModel;
import me.tx.newreward.viewmodel.dialog.TaskAppraiseViewModel;
import me.tx.newreward.viewmodel.dialog.WechatBindQrCodeViewModel;

import unnamed.AppUtils;
import unnamed.AvdUtils;
import unnamed.CancelListener;
import unnamed.ConfirmListener;
import unnamed.DensityUtils;
import unnamed.DeviceCheckCallback;
import unnamed.DeviceCheckHelper;
import unnamed.DialogUtils;
import unnamed.ImageSaveUtils;
import unnamed.ImageSelectorUtils;
import unnamed.MerchantRuleConfig;
import unnamed.PermissionUtils;
import unnamed.PopupCallbackAdapter;
import unnamed.PopupWeChatBindQrCodeBinding;
import unnamed.QrCodeDecoder;
import unnamed.TaskAppraiseBinding;
import unnamed.TaskDetailBinding;
import unnamed.ToastUtils;

/**
 * The base class gets the data-binding type and view model type from the generic arguments and
 * fills binding and viewModel through initContentView, initVariableId and initViewModel.
 */
public class TaskDetialActivity extends MyBaseActivity<TaskDetailBinding, TaskDetialViewModel> {
    /**
     * Set only when the extras carry an "entity" parcel. In that case the id extras are never
     * read, so baseAcceptId, rewardId and isFromGroupPre stay 0 and openType stays at its field
     * default of 0, not the -1 default used when the extras are read.
     */
    private RewardEntity entity;
    private long baseAcceptId;
    private int openType;
    private long rewardId;
    /**
     * Read from the extras whether or not entity is present, and passed to the view model
     * unchanged, so it may be null.
     */
    private ReleaseTaskEntity previewEntity;
    private int isFromGroupPre;
    /**
     * Appraisal bottom popup. It is built on the first appraiseEvent and afterwards only shown,
     * dismissed or reset, never rebuilt.
     */
    private BasePopupView basePopupView;
    BasePopupView popupSingUpPopupView;
    /**
     * Shared by both limit dialogs. Each call overwrites it, and their listeners dismiss whatever
     * popup the field holds when the button is clicked.
     */
    private BasePopupView limitbasePopupView;
    /**
     * Built on the first weChatQrCodeEvent and then reused, so the QR code passed in later calls
     * is not applied to it.
     */
    private BasePopupView qrCodeWechatBindPopupView;
    BasePopupView popupWarningPopupView;
    /**
     * isViewSimilar is read on every launch with extras; isSameRelease defaults to false when
     * absent.
     */
    private boolean isViewSimilar, isSameRelease;
    private final int REQUEST_CODE_CHOOSE = 1000;


    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_task_detail;

    }

    @Override
    public TaskDetialViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this activity, and the
        // application-wide factory builds it, so it outlives configuration changes.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(TaskDetialViewModel.class);
    }


    @Override
    public void initParam() {
        super.initParam();
        // getExtras() returns null when the intent has no extras. In that case nothing is read,
        // and the data-URI fallback in loadHtmlInfo is not reached either, because it is only
        // called inside this block.
        Bundle intent = getIntent().getExtras();
        if (intent != null) {
            RewardEntity entity = intent.getParcelable("entity");
            previewEntity = intent.getParcelable("previewEntity");
            isSameRelease = intent.getBoolean("isSameRelease", false);
            // A passed entity takes priority: the id-based extras are only read when no entity
            // parcel came in.
            if (entity != null) {
                this.entity = entity;
            } else {
                baseAcceptId = intent.getLong("acceptID");
                // -1 is used for a missing openType here, while a missing isFromGroupPre becomes
                // 0.
                openType = intent.getInt("openType", -1);
                rewardId = intent.getLong("rewardId");
                isFromGroupPre = intent.getInt("isFromGroupPre", 0);

            }
            this.isViewSimilar = intent.getBoolean("isViewSimilar");
            // The URI fallback only runs when nothing identifies the task. For example, extras
            // holding just isViewSimilar give entity null, previewEntity null and rewardId 0,
            // which is below 1, so loadHtmlInfo is called.
            if (this.entity == null && previewEntity == null && rewardId < 1) {
                //接收H5传入的参数信息
                loadHtmlInfo();
            }
        }

    }
    /**
     * Remembered for the activity's lifetime. Once one check passes, every later deviceCheckEvent
     * runs its action at once without checking again.
     */
    boolean deviceCheckPassed = false;

    /**
     * The view model's openUrlEvent routes here, and the URL is handed to AppUtils.openBrowse
     * unchanged.
     */
    protected void openUrl(String url) {
        AppUtils.openBrowse(this, url);
    }

    /**
     * Saves a remote image to the gallery after the gallery permission check. A non-null callback
     * receives the result and shows its own messages; a null callback (saveImageEvent passes null)
     * gets a default success or error toast.
     */
    protected void save(String url, ImageSaveUtils.SaveCallback callback) {
        PermissionUtils.checkGalleryInfo(TaskDetialActivity.this, new PermissionUtils.PermissionCallback() {
            @Override
            public void DoWithOut() {
                // DoWithOut and IsGranted(true) both start the same save. IsGranted(false) starts
                // nothing here.
                ImageSaveUtils.saveUrlImageToGallery(TaskDetialActivity.this, url, new ImageSaveUtils.SaveCallback() {
                    @Override
                    public void isSuccess(boolean isSuccess) {
                       if (callback!=null){
                           callback.isSuccess(isSuccess);
                       }else {
                           if (isSuccess) {
                               ToastUtils.infoShort("已保到本地");
                           } else {
                               ToastUtils.errorShort("保存失败");
                           }
                       }
                    }
                });
            }

            @Override
            public void IsGranted(boolean isFirst) {
                if (isFirst) {
                    ImageSaveUtils.saveUrlImageToGallery(TaskDetialActivity.this, url, new ImageSaveUtils.SaveCallback() {
                        @Override
                        public void isSuccess(boolean isSuccess) {
                            if (callback!=null){
                                callback.isSuccess(isSuccess);
                            }else {
                                if (isSuccess) {
                                    ToastUtils.infoShort("已保到本地");
                                } else {
                                    ToastUtils.errorShort("保存失败");
                                }
                            }
                        }
                    });
                }
            }
        });

    }


    /**
     * Decodes a QR code straight from a remote image, without saving it first.
     */
    protected void scanQr(String url) {

        // Glide loads the image into a 500 x 500 target, and the bitmap is decoded once the
        // resource is ready.
        Glide.with(this)
                .load(url) //图片地址
                .into(new SimpleTarget<Drawable>(500, 500) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // The drawable's bitmap (the first frame for a GIF) goes to the
                        // decoder. Non-empty decoded text is opened as a URL; an empty result
                        // shows a warning toast suggesting the user save and scan manually.
                        Bitmap bitmap = resource instanceof BitmapDrawable ? ((BitmapDrawable) resource).getBitmap()
                                : resource instanceof GifDrawable ? ((GifDrawable) resource).getFirstFrame() : null;
                        String result = bitmap == null ? null : QrCodeDecoder.getReult(bitmap);
                        if (!TextUtils.isEmpty(result)) {
                            AppUtils.openBrowse(TaskDetialActivity.this, result);
                        } else {
                            ToastUtils.warningShort("识别失败,请尝试手动保存后识别");
                        }
                    }
                });

    }


    /**
     * Saves the QR image to the gallery, because the scanner opened by
     * AppUtils.openWeixinToQE_Code is then pointed at that saved picture by the user.
     */
    private void weChatQrScan(String url) {

        save(url, new ImageSaveUtils.SaveCallback() {
            @Override
            public void isSuccess(boolean isSuccess) {
                if (isSuccess) {
                    // The boolean from getWeChatQrCount decides whether the explanatory dialog is
                    // shown first. The dialog's dismissal calls setWeChatQrCount, which is how the
                    // view model learns it was shown.
                    if (viewModel.getWeChatQrCount()) {
                        // The save result arrives in a callback, and the popup is built on the UI
                        // thread through runOnUiThread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                new XPopup.Builder(TaskDetialActivity.this)
                                        .dismissOnTouchOutside(false)
                                        .dismissOnBackPressed(false)
                                        .hasStatusBar(true)
                                        .hasNavigationBar(false)
                                        .setPopupCallback(new PopupCallbackAdapter() {
                                            @Override
                                            public void onDismiss(BasePopupView popupView) {
                                                viewModel.setWeChatQrCount();
                                            }
                                        })
                                        .asConfirm("温馨提示", " 二维码图片已保存到相册,点击确定跳转到微信扫一扫,再手动选择该图片完成扫码", "", "确定",
                                                new ConfirmListener() {
                                                    @Override
                                                    public void onConfirm() {
                                                        AppUtils.openWeixinToQE_Code(TaskDetialActivity.this);
                                                    }
                                                }, new CancelListener() {
                                                    @Override
                                                    public void onCancel() {
                                                        SophixManager.getInstance().killProcessSafely();
                                                    }
                                                }, true, R.layout.custom_confirm_popup)
                                        .show();
                            }
                        });
                    } else {
                        AppUtils.openWeixinToQE_Code(TaskDetialActivity.this);
                    }

                }
            }
        });

    }

    /**
     * Same flow as weChatQrScan and the same getWeChatQrCount / setWeChatQrCount gate, but the
     * confirm button and the no-dialog path open AppUtils.openAliToQE_Code instead.
     */
    private void aliQrScan(String url) {
        save(url, new ImageSaveUtils.SaveCallback() {
            @Override
            public void isSuccess(boolean isSuccess) {
                if (isSuccess) {
                    if (viewModel.getWeChatQrCount()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                new XPopup.Builder(TaskDetialActivity.this)
                                        .dismissOnTouchOutside(false)
                                        .dismissOnBackPressed(false)
                                        .hasStatusBar(true)
                                        .setPopupCallback(new PopupCallbackAdapter() {
                                            @Override
                                            public void onDismiss(BasePopupView popupView) {
                                                viewModel.setWeChatQrCount();
                                            }
                                        })
                                        .hasNavigationBar(false)
                                        .asConfirm("温馨提示", " 二维码图片已保存到相册,点击确定跳转到支付宝扫一扫,再手动选择该图片完成扫码", "", "确定",
                                                new ConfirmListener() {
                                                    @Override
                                                    public void onConfirm() {
                                                        AppUtils.openAliToQE_Code(TaskDetialActivity.this);
                                                    }
                                                }, new CancelListener() {
                                                    @Override
                                                    public void onCancel() {
                                                        SophixManager.getInstance().killProcessSafely();
                                                    }
                                                }, true, R.layout.custom_confirm_popup)
                                        .show();
                            }
                        });
                    } else {
                        AppUtils.openAliToQE_Code(TaskDetialActivity.this);
                    }

                }
            }
        });

    }




    /**
     * Shown when signing up is blocked because the previous task of the group failed review.
     */
    protected void limitFailGoLastTask(long lastRewardId) {
        limitbasePopupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new PopupCallbackAdapter() {
                })
                .asConfirm("报名限制", "别急，你报名的上一步任务被审核失败啦，你需要先重新提交上一个任务哦，请点击[查看上一个]跳转到上一个任务。",
                        "算了", "查看上一个", new ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                limitbasePopupView.dismiss();
                                // Confirming does not open a new screen. It points the view model
                                // at lastRewardId and reloads, so this same activity then shows
                                // the previous task.
                                viewModel.setRewardId(lastRewardId);
                                //重新加载上一个任务的数据
                                viewModel.LoadData();
                            }
                        }, new CancelListener() {
                            @Override
                            public void onCancel() {
                                limitbasePopupView.dismiss();
                            }
                        }, false, R.layout.custom_confirm_popup);
        limitbasePopupView.show();

    }

    /**
     * Same dialog shape and confirm behaviour as limitFailGoLastTask. Only the message differs:
     * here the previous task still has to be signed up for and submitted.
     */
    protected void limitUnSubmitGoLastTask(long lastRewardId) {
        limitbasePopupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new PopupCallbackAdapter() {
                })
                .asConfirm("报名限制", "别急，你需要报名并提交此任务组上一步任务才可报名此任务哦，请点击[查看上一个]跳转到上一个任务。",
                        "算了", "查看上一个", new ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                limitbasePopupView.dismiss();
                                viewModel.setRewardId(lastRewardId);
                                //重新加载上一个任务的数据
                                viewModel.LoadData();
                            }
                        }, new CancelListener() {
                            @Override
                            public void onCancel() {
                                limitbasePopupView.dismiss();
                            }
                        }, false, R.layout.custom_confirm_popup);
        limitbasePopupView.show();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    Animation shake;

    @Override
    public void initData() {
        super.initData();
        // The toolbar is set as ImmersionBar's title bar and given dark status-bar icons on a
        // black navigation bar. This runs before the scroll listener starts fading the app bar
        // background.
        com.gyf.immersionbar.ImmersionBar.with(this).navigationBarColor(R.color.black)
                .titleBar(R.id.toolbar).statusBarDarkFont(true).init();
        setSupportActionBar(binding.includeBinding.toolbar);
        // The view layout and scroll listener are set up before any data is loaded.
        viewModel.initConvert();
        setScrollPanding();
        initScrollViewListener();
        viewModel.setFormEntity(entity);
        // The shake animation is loaded once here and replayed on rewardLayout for every
        // shakeEvent.
        shake = AnimationUtils.loadAnimation(this, R.anim.shake_anim);//加载动画

        // All launch parameters from initParam are handed to the view model before LoadData is
        // called, including the zero or null ones left when a full entity was passed.
        viewModel.setBaseAcceptId(baseAcceptId);
        viewModel.setOpenType(openType);
        viewModel.setRewardId(rewardId);
        viewModel.isFromGroupPre(isFromGroupPre);
        viewModel.setpreviewEntity(previewEntity);
        viewModel.setIsViewSimilar(isViewSimilar);
        viewModel.setIsSameRelease(isSameRelease);
        viewModel.LoadData();

        // contextHolder is checked for null before this activity is given to it as its context.
        if (viewModel.contextHolder != null) {
            viewModel.contextHolder.setActivityContext(this);
        }

    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 设备检测通过后再执行确认操作
     */
    private void runDevicePoster(QuerySure querySure) {
        //已经检测通过，则直接进行下一步
        if (deviceCheckPassed) {
            querySure.getiSure().Ok();
        } else {
            // A new DeviceCheckHelper is built for each check attempt while no check has passed
            // yet. The final false argument goes straight to startCheck.
            DeviceCheckHelper mDeviceCheckHelper = new DeviceCheckHelper();
            mDeviceCheckHelper.startCheck(this, new DeviceCheckCallback() {
                @Override
                public void checkPass() {
                    super.checkPass();
                    // The flag is set before the action is posted, so later events skip the check
                    // even while this one is still queued.
                    deviceCheckPassed = true;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The confirmed action is posted to the UI thread, so QuerySure's Ok
                            // runs there whatever thread the helper calls back on.
                            querySure.getiSure().Ok();
                        }
                    });

                }

                @Override
                public void fail(String message) {
                    // The helper's message is passed to the parent handling with a suffix saying
                    // the operation was cancelled. The QuerySure action is never run on failure.
                    super.fail(String.format("%s,已为你取消此操作", message));
                }

                @Override
                public void needCheckIdCard() {
                    super.needCheckIdCard();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Opens IdCardActivity on the UI thread. The pending action is not run
                            // and deviceCheckPassed stays false, so the next attempt checks again.
                            startActivity(IdCardActivity.class);
                        }
                    });
                }

                @Override
                public void upLoadDeviceId(long userId, String deviceId) {
                    // The user and device ids reported by the helper are forwarded to the view
                    // model for upload.
                    viewModel.upLoadDeviceId(userId, deviceId);
                }
            }, false);
        }
    }

    /**
     * 加载从H5传入到原生的参数信息
     */
    private void loadHtmlInfo() {
        // Reads rewardId from the query string of the intent's data URI, used when the screen is
        // opened from a web link. With no data URI, rewardId simply stays 0.
        Uri uri = getIntent().getData();
        if (uri != null) {
            String rewardId = uri.getQueryParameter("rewardId");
            try {
                // A missing or empty parameter shows an error toast and finishes the activity;
                // return prevents the parse below.
                if (TextUtils.isEmpty(rewardId)) {
                    ToastUtils.errorShort("携带参数错误或已过期");
                    finish();
                    return;
                }
                // Long.parseLong throws on non-numeric text, for example "12a", and the catch
                // below gives the same toast-and-finish result. A value such as "123" becomes
                // rewardId 123.
                this.rewardId = Long.parseLong(rewardId);
            } catch (Exception e) {
                ToastUtils.errorShort("携带参数错误或已过期");
                finish();
            }
        }
    }

    @Override
    public void initViewObservable() {
        //确认对话框
        viewModel.uiChange.confirmEvent.observe(this, new Observer<QuerySure>() {
            @Override
            public void onChanged(QuerySure QuerySure) {
                // Generic confirmation: only the positive button runs QuerySure's Ok, so
                // dismissing the dialog drops the action. Unlike tipConfirmEvent, there is no
                // isFinishing guard here.
                DialogUtils.Confirm(TaskDetialActivity.this, QuerySure.getTitle())
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                QuerySure.getiSure().Ok();
                            }
                        })
                        .show();
            }
        });
        //设备检测通过后再执行操作
        viewModel.uiChange.deviceCheckEvent.observe(this, new Observer<QuerySure>() {
            @Override
            public void onChanged(QuerySure querySure) {
                // Actions arriving through this event always go through runDevicePoster, so they
                // run at most once per event and only after a passed device check.
                runDevicePoster(querySure);
            }
        });
        //选择图片上传
        viewModel.uiChange.selectImageEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer uploadType) {
                // uploadType is captured from the event and handed back with the picked file's
                // path and name, so the view model knows which upload the image belongs to.
                PermissionUtils.checkGalleryInfo(TaskDetialActivity.this, new PermissionUtils.PermissionCallback() {
                    @Override
                    public void DoWithOut() {
                        // As in save, DoWithOut and IsGranted(true) open the single-image
                        // selector, and IsGranted(false) opens nothing.
                        ImageSelectorUtils.createSingleWhitPathImageSelector(TaskDetialActivity.this, new ImageSelectorUtils.PathCallback() {
                            @Override
                            public void CallBack(String name, String url) {
                                viewModel.upLoadImage(url, name, uploadType);
                            }
                        });
                    }

                    @Override
                    public void IsGranted(boolean isFirst) {
                        if (isFirst) {
                            ImageSelectorUtils.createSingleWhitPathImageSelector(TaskDetialActivity.this, new ImageSelectorUtils.PathCallback() {
                                @Override
                                public void CallBack(String name, String url) {
                                    viewModel.upLoadImage(url, name, uploadType);
                                }
                            });
                        }
                    }
                });
            }
        });
        //更新标题栏
        viewModel.uiChange.titleEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String title) {
                // The new title is also stored through setOldBarTitle so the view model keeps the
                // last title it set.
                binding.includeBinding.titleView.setText(title);
                viewModel.setOldBarTitle(title);
            }
        });
        //消息提示
        viewModel.uiChange.messageEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                // Short and long messages both use success-styled toasts; only their duration
                // differs.
                BottomMessage(message);
            }
        });
        viewModel.uiChange.longMessageEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                BottomLongMessage(message);

            }
        });

        //预览展示
        viewModel.uiChange.previewEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                // The preview screen gets the image path under "Path" and is allowed to offer
                // saving through "isCanSave".
                Intent intent = new Intent(TaskDetialActivity.this, PreviewActivity.class);
                intent.putExtra("Path", url);
                intent.putExtra("isCanSave", true);
                startActivity(intent);
            }
        });
        viewModel.uiChange.scanQrEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                scanQr(url);
            }
        });
        viewModel.uiChange.weChatQrScanEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                weChatQrScan(url);
            }
        });
        viewModel.uiChange.aliQrScanEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                aliQrScan(url);
            }
        });
        // The text is handed to AppUtils.copy as it arrived, with no other handling in this
        // activity.
        viewModel.uiChange.copyEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String text) {
                AppUtils.copy(TaskDetialActivity.this, text);

            }
        });
        viewModel.uiChange.openUrlEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                openUrl(url);
            }
        });
        viewModel.uiChange.saveImageEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                save(url,null);
            }
        });
        viewModel.uiChange.shakeEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
               // The device vibrates and the reward area shakes together to draw the eye to it.
               startVibrator();
                binding.rewardLayout.startAnimation(shake);
            }
        });
        viewModel.uiChange.scrollToStepEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer unused) {
                startVibrator();
                // The scroll target is found through the RecyclerView's LinearLayoutManager, but
                // the scrolling itself is done by the outer contentScroll.
                RecyclerView.LayoutManager layoutManager = binding.stepList.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManager1 = (LinearLayoutManager) layoutManager;
                    int count = layoutManager1.getChildCount();
                    // The requested index is clamped to the last attached child. For example,
                    // index 5 with 3 attached children looks up position 2. With no children it
                    // looks up -1, gets null and does not scroll.
                    View view = layoutManager1.findViewByPosition(unused >= count ? count - 1 : unused);
                    if (view != null) {
                        // Posted so the scroll uses the view's top and height after the current
                        // layout pass.
                        view.post(() -> scrollToView(view));
                    }
                }
            }

            /**
             * 滚动到指定item的底部
             * @param view
             */
            private void scrollToView(View view) {
                // Scrolls to the bottom edge of the step item. The position is set at once with
                // scrollTo and then requested again with smoothScrollTo.
                Rect rect = new Rect(0, 0, 0, view.getHeight());
                binding.contentScroll.offsetDescendantRectToMyCoords(view, rect);
                binding.contentScroll.scrollTo(0, rect.bottom);
                binding.contentScroll.smoothScrollTo(0, rect.bottom);
            }

        });
        viewModel.uiChange.signUpInfoEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean unused) {
                // The sign-up info popup appears only when the event value is false and the view
                // model has not recorded it as shown. It also returns early if one is already on
                // screen, so repeated events do not stack popups.
                if (!unused && !viewModel.hasShowSingUpInfo()) {
                    if (popupSingUpPopupView != null && popupSingUpPopupView.isShow()) {
                        return;
                    }
                    // A new popup is built each time it is needed, so it picks up the current
                    // isShowTaskVideo value.
                    PopupSingUpCenter DM = new PopupSingUpCenter(TaskDetialActivity.this, viewModel.isShowTaskVideo());
                    popupSingUpPopupView = new XPopup.Builder(TaskDetialActivity.this)
                            .autoOpenSoftInput(false)
                            .dismissOnTouchOutside(true)
                            .asCustom(DM);
                    DM.setiClick(new PopupSingUpCenter.IClick() {
                        @Override
                        public void goMoney() {
                            // The shown state is recorded only after the goMoney dismissal
                            // finishes. Closing the popup by touching outside records nothing, so
                            // it can appear again on the next event.
                            popupSingUpPopupView.dismissWith(new Runnable() {
                                @Override
                                public void run() {
                                    viewModel.setShowSingUpInfo();
                                }
                            });

                        }
                    });
                    popupSingUpPopupView.show();
                }
            }
        });

        viewModel.uiChange.appraiseEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Appraisal needs the loaded task id, so the popup is refused with a toast until
                // taskDetail holds a value.
                if(viewModel.taskDetail.get()==null){
                    ToastUtils.infoShort("请稍后,正在加载数据...");
                    return;
                }
                if(basePopupView==null){
                    AppraisBottom appraisBottom = new AppraisBottom(TaskDetialActivity.this);
                    basePopupView = new XPopup.Builder(TaskDetialActivity.this)
                            .autoOpenSoftInput(false)
                            .dismissOnTouchOutside(true)
                            .asCustom(appraisBottom);
                    basePopupView.show();
                    // Binding is queued on the popup's view, after show(), so the popup's
                    // implementation view can be bound and given its own TaskAppraiseViewModel.
                    basePopupView.post(new Runnable() {
                        @Override
                        public void run() {
                            TaskAppraiseBinding taskAppraiseBinding = DataBindingUtil.bind(basePopupView.getPopupImplView());
                            TaskAppraiseViewModel taskAppraiseViewModel = viewModel.CreateTaskAppraiseViewModel();
                            // The task id is set here when the popup is first built. Later
                            // openings reuse this view model, update its id to the loaded task
                            // and call reset().
                            taskAppraiseViewModel.setTaskId(viewModel.taskDetail.get().getId());
                            taskAppraiseBinding.setViewModel(taskAppraiseViewModel);
                            appraisBottom.setViewModel(taskAppraiseViewModel);
                            appraisBottom.setiSubmit(new AppraisBottom.ISubmit() {
                                @Override
                                public void close() {
                                    basePopupView.dismiss();
                                }
                            });
                            taskAppraiseViewModel.loadData();

                        }
                    });

                }else {
                    // After the first build, the event works as a toggle: a showing popup is
                    // dismissed, and a hidden one is shown again with its form cleared.
                    if (basePopupView!=null && basePopupView.isShow()) {
                        basePopupView.dismiss();
                    }else {
                        basePopupView.show();
                        //清空界面
                        TaskAppraiseBinding binding = DataBindingUtil.getBinding(basePopupView.getPopupImplView());
                        // The view model is taken back from the existing binding, so the reset
                        // clears the same instance that the first build attached.
                        binding.getViewModel().setTaskId(viewModel.taskDetail.get().getId());
                        binding.getViewModel().reset();
                    }
                }
            }
        });
        viewModel.uiChange.tipConfirmEvent.observe(this, new Observer<QuerySure>() {
            @Override
            public void onChanged(QuerySure querySure) {
                // The isFinishing guard skips the dialog when the activity is already closing; the
                // QuerySure action is then never run.
                if (!isFinishing()) {
                    DialogUtils.Confirm(TaskDetialActivity.this, "温馨提示", querySure.getTitle())
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    querySure.getiSure().Ok();
                                }
                            })
                            .show();
                }
            }
        });
        viewModel.uiChange.fullVideoAdEvent.observe(this, new Observer<AvdUtils.AvdClickListener>() {
            @Override
            public void onChanged(AvdUtils.AvdClickListener unused) {
                // The view model supplies the ad click listener, and this activity only provides
                // the context that AvdUtils.showFullVideoAvd needs.
                AvdUtils.showFullVideoAvd(TaskDetialActivity.this, unused);
            }
        });
        viewModel.uiChange.limitFailEvent.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long unused) {
                // The Long carries the previous task's reward id, which the dialog loads if the
                // user confirms.
                limitFailGoLastTask(unused);
            }
        });
        viewModel.uiChange.limitUnSubmitEvent.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long unused) {
                limitUnSubmitGoLastTask(unused);
            }
        });
        viewModel.uiChange.weChatQrCodeEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                // The URL is passed to quCodeWeChat as the QR code string it initialises the
                // popup's view model with.
                quCodeWeChat(url);
            }
        });
        viewModel.uiChange.copyWeChatEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String qrCode) {
                copyWeChat(qrCode);
            }
        });
        // A new warning popup is built for every event and replaces the previous reference in
        // popupWarningPopupView.
        viewModel.uiChange.warningEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                //构造警告
                PopupWarningCenter warningCenter = new PopupWarningCenter(TaskDetialActivity.this);
                popupWarningPopupView = new XPopup.Builder(TaskDetialActivity.this)
                        .autoOpenSoftInput(false)
                        .dismissOnTouchOutside(true)
                        .asCustom(warningCenter);
                warningCenter.setiClick(new PopupWarningCenter.IClick() {
                    @Override
                    public void cancel() {
                        warningCenter.dismiss();
                    }
                });
                popupWarningPopupView.show();
            }
        });
    }

    private void copyWeChat(String qrCode) {
        // isFinishing prevents showing the popup on a closing activity. Confirming copies the link
        // to the clipboard, and the cancel listener does nothing.
        if (!isFinishing()) {
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(false)
                    .hasStatusBar(true)
                    .hasNavigationBar(false)
                    .asConfirm("微信绑定", "请点击下方复制链接按钮前往微信将复制链接发给任意微信好友，然后您再点击该链接进行微信绑定。.",
                            "暂不关注", "复制链接", new ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    AppUtils.copy(TaskDetialActivity.this, qrCode);
                                }
                            }, new CancelListener() {
                                @Override
                                public void onCancel() {


                                }
                            }, false, R.layout.custom_confirm_popup)
                    .show();
        }

    }

    private void quCodeWeChat(String qrCode) {
        // The popup and its view model are created only once. Later calls load qrCode into that
        // view model and show the popup again if it is hidden.
        if (qrCodeWechatBindPopupView == null) {
            PopupWeChatBindQrCodeCenter popupWeChatBindQrCodeCenter = new PopupWeChatBindQrCodeCenter(this);
            qrCodeWechatBindPopupView = new XPopup.Builder(this)
                    .autoOpenSoftInput(false)
                    .dismissOnTouchOutside(true)
                    .asCustom(popupWeChatBindQrCodeCenter);
            qrCodeWechatBindPopupView.show();
            // The setup runs after show(), queued on the popup view, so the bind below can find
            // the popup's implementation view.
            qrCodeWechatBindPopupView.post(new Runnable() {
                @Override
                public void run() {
                    // The view model is created straight from the factory instead of a
                    // ViewModelProvider, so this popup's binding holds its only reference.
                    WechatBindQrCodeViewModel qrCodeViewModel = AppViewModelFactory.getInstance(getApplication()).create(WechatBindQrCodeViewModel.class);
                    qrCodeViewModel.setIClick(new WechatBindQrCodeViewModel.QrCodeActionListener() {
                        @Override
                        public void cancelCashout() {
                            qrCodeWechatBindPopupView.dismiss();
                        }

                        @Override
                        public void saveQrCode(Bitmap bitmap) {
                            PermissionUtils.checkGalleryInfo(TaskDetialActivity.this, new PermissionUtils.PermissionCallback() {
                                @Override
                                public void IsGranted(boolean isFirst) {
                                    // Here both permission branches save, whatever isFirst is. The
                                    // popup closes and the scanner opens only when
                                    // saveImageToGallery returns true; otherwise a failure toast
                                    // is shown and the popup stays open.
                                    boolean save = ImageSaveUtils.saveImageToGallery(TaskDetialActivity.this, bitmap);
                                    if (save) {
                                        AppUtils.openWeixinToQE_Code(TaskDetialActivity.this.getApplication());
                                        ToastUtils.successLong("已保存到本地,请在微信扫一扫中选择公众号二维码");
                                        qrCodeWechatBindPopupView.dismiss();
                                    } else {
                                        ToastUtils.infoShort("保存失败!");
                                    }
                                }

                                @Override
                                public void DoWithOut() {
                                    boolean save = ImageSaveUtils.saveImageToGallery(TaskDetialActivity.this, bitmap);
                                    if (save) {
                                        AppUtils.openWeixinToQE_Code(TaskDetialActivity.this.getApplication());
                                        ToastUtils.successLong("已保存到本地,请在微信扫一扫中选择公众号二维码");
                                        qrCodeWechatBindPopupView.dismiss();
                                    } else {
                                        ToastUtils.infoShort("保存失败!");
                                    }
                                }
                            });
                        }
                    });
                    PopupWeChatBindQrCodeBinding layout = DataBindingUtil.bind(qrCodeWechatBindPopupView.getPopupImplView());
                    // initData receives the code and the mode value 2 before the view model is
                    // attached to the layout.
                    qrCodeViewModel.initData(qrCode, 2);
                    layout.setViewModel(qrCodeViewModel);
                }
            });
        } else {
            // A later event loads its code into the popup and shows it when hidden.
            PopupWeChatBindQrCodeBinding layout = DataBindingUtil.bind(qrCodeWechatBindPopupView.getPopupImplView());
            layout.getViewModel().initData(qrCode, 2);
            if (!qrCodeWechatBindPopupView.isShow()) {
                qrCodeWechatBindPopupView.show();
            }
        }

    }

    public void BottomMessage(String message) {
        ToastUtils.successShort(message);
    }

    public void BottomLongMessage(String message) {
        ToastUtils.successLong(message);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.task_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each rule item opens WebActivity with a title and the matching MerchantRuleConfig URL.
        // Every item, handled or not, then falls through to the parent's handling, whose result is
        // returned.
        switch (item.getItemId()) {
            case R.id.action_rule: {
                //去加载信誉分规则
                Bundle bundle = new Bundle();
                bundle.putString("title", "信誉分规则");
                bundle.putString("url", MerchantRuleConfig.getScoreRules());
                startActivity(WebActivity.class, bundle);
            }
            break;
            case R.id.action_merchantRule: {
                //去加载商家规则
                Bundle bundle = new Bundle();
                bundle.putString("title", "发布规则");
                bundle.putString("url", MerchantRuleConfig.getMerchantRules());
                startActivity(WebActivity.class, bundle);
            }
            break;
            case R.id.action_playerRule: {
                //去加载做单规则
                Bundle bundle = new Bundle();
                bundle.putString("title", "做单规则");
                bundle.putString("url", MerchantRuleConfig.getPlayersRules());
                startActivity(WebActivity.class, bundle);
            }
            break;
        }


        return super.onOptionsItemSelected(item);
    }




    public void setScrollPanding() {
        // The card sits below the translucent status bar and the toolbar: top margin = status bar
        // + action bar + 16dp, with 13dp on both sides. For example, 72px + 168px + 48px at 3x
        // density gives 288px.
        int statusBarHeight = com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(this);
        int actionBarHeight = com.gyf.immersionbar.ImmersionBar.getActionBarHeight(this);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.cardLayout.getLayoutParams();
        int marginBottom = DensityUtils.dip2px(this, 13);
        // The existing LayoutParams object is changed in place. This runs in initData before the
        // view model loads any data.
        layoutParams.setMargins(marginBottom, statusBarHeight + actionBarHeight + DensityUtils.dip2px(this, 16), marginBottom, 0);
    }

    public void startVibrator() {
        //震动
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Vibrates for 1000 ms, only on API levels at or above the KITKAT check.
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(1000);
        }
    }

    private void initScrollViewListener() {
        // The app bar background starts fully transparent and only becomes opaque as the content
        // scrolls. mutate() keeps the alpha change from reaching other users of the same drawable.
        binding.appBar.getBackground().mutate().setAlpha(0);

        binding.contentScroll.setOnScrollListener(new MyScrollView.OnScrollListener() {
            // The fade finishes over 100dp of scrolling. The last applied alpha and elevation are
            // kept so the view is only changed when a value actually differs.
            final int threshold = DensityUtils.dip2px(TaskDetialActivity.this, 100);
            int lastAlpha = 0;
            float maxElevation = 12f;
            float lastElevation = 0;

            @Override
            public void onScroll(int scrollY) {
                // rate is the scroll offset as a fraction of the threshold. For example, threshold
                // 300px and scrollY 150 give rate 0.5 and alpha 127; scrollY 600 gives alpha 510,
                // which is clamped to 255.
                float rate = (float) scrollY / threshold;
                int alpha = (int) (rate * 255);
                // A negative scrollY gives a negative alpha, which is ignored so the last alpha
                // stays.
                if (alpha >= 0) {
                    if (alpha > 255) alpha = 255;
                    if (lastAlpha != alpha) {
                        binding.appBar.getBackground().mutate().setAlpha(alpha);
                        lastAlpha = alpha;
                    }
                }
                // Elevation is rate times 12, rounded. For example, rate 0.5 gives 6. It is only
                // applied on LOLLIPOP and above, though lastElevation is updated on every API
                // level.
                float elevation = Math.round(rate * maxElevation);
                if (lastElevation != elevation) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        binding.appBar.setElevation(elevation);
                    }
                    lastElevation = elevation;
                }
            }
        });
    }


}
