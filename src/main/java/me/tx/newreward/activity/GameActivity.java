/*
 * Runs a screen listing trial apps and reward channels, driven by three GameViewModel events. Each
 * onResume reruns a phone-number environment check that sets canUse and errorMsg, and
 * AdChannelObserver reads both before it starts a channel's SDK. The open-app event launches an
 * installed package. The usage event either runs checkTime, or asks for usage access at most once
 * every 29 seconds. After the settings screen returns, onActivityResult checks the permission
 * again and runs checkTime when it is granted. checkTime adds up each finished download's
 * foreground time from UsageStatsManager and reports the total to the view model.
 */
package me.tx.newreward.activity;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.duoyou.task.openapi.DyAdApi;
import com.fc.tjcpl.sdk.TJSDK;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.xianwan.sdklibrary.helper.XWADPage;
import com.xianwan.sdklibrary.helper.XWADPageConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.base.PhoneNumberAuthUtil;
import me.tx.newreward.entity.extend.DownAppTime;
import me.tx.newreward.viewmodel.GameViewModel;

import unnamed.ActivityGameBinding;
import unnamed.AppUtils;
import unnamed.ConfirmListener;
import unnamed.GameItemViewModel;
import unnamed.InitHelper;
import unnamed.LinearViewModel;
import unnamed.PhoneAuthManager;
import unnamed.PopupCallbackAdapter;
import unnamed.ResourceUtils;
import unnamed.ToastUtils;

public class GameActivity extends MyBaseActivity<ActivityGameBinding,GameViewModel> {
    /**
     * Request code that lets onActivityResult tell the usage-access settings result apart from
     * other results.
     */
    private final int REQUEST_SYSTEM_USAGE_ACCESS_CODE = 5621;
    /**
     * Time in milliseconds of the last permission prompt. It starts at 0, so the first usage event
     * always passes the 29-second throttle.
     */
    private long lastCheckTime;
    /**
     * Fetched lazily on the first checkTime run that has work to do, then reused.
     */
    private UsageStatsManager usageStatsManager;
    /**
     * Set from the "gameName" extra in initParam and handed to setNeedOpenGame in initData. It
     * stays empty when there are no extras.
     */
    private String gameName = "";
    private boolean isChoseNoval = false;
    boolean hasLimitFdNoval = false;
    /**
     * Written only by the environment callback built in onResume. canUse starts false, so channel
     * taps made before the check answers are refused, and errorMsg stays null until a failure is
     * reported.
     */
    boolean canUse; String errorMsg;
    /**
     * Created on the first onResume and kept, so later resumes only rerun checkEnvAvailable.
     */
    private PhoneNumberAuthUtil basePhoneNumberAuthUtil;
    /**
     * Handles a channel name from openChannelEvent. It passes three gates in order: guest status,
     * environment check, then dispatch by channel name. Names that match no branch do nothing.
     */
    class AdChannelObserver implements Observer<String> {
        AdChannelObserver(GameActivity activity){gameActivity = activity;}

        private final GameActivity gameActivity;

        @Override
        public void onChanged(String adChannel) {
            // Guests are sent to login before any environment or channel logic runs.
            if (gameActivity.isGuest()){
                gameActivity.startLogin();return;
            }
            // An empty message means the check has not reported a failure yet, which is the
            // initial null state, so a long "please wait" toast is shown. Otherwise the recorded
            // failure reason is shown with a note listing device types that cannot use the
            // feature.
            if (!gameActivity.canUse) {
                if (TextUtils.isEmpty(errorMsg))
                    ToastUtils.normalLong("请稍后,正在进行安全性检测,如发现等待时间过长,请尝试关闭流量连接wifi使用!");
                else
                    ToastUtils.errorShort(gameActivity.errorMsg+"（虚拟手机号,模拟器,未插入SIM卡等无法使用此功能）");
                return;
            }
            if (adChannel.equals("duoyou")){
                // InitHelper hands back an id plus a flag saying whether it is new. This branch
                // and the xianwan, taojin and fengdu branches wait for it before calling their
                // SDK.
                new InitHelper().init(gameActivity, true, new InitHelper.InitCallback() {
                    @Override
                    public void Back(String id, boolean isNewId) {
                        DyAdApi.getDyAdApi().init(gameActivity, "YOUR_DY_APP_ID", "YOUR_DY_APP_SECRET", "", false);
                        // The id is passed on as the OAID only when InitHelper reports it as new.
                        // Init and jumpAdList run either way.
                        if (isNewId) DyAdApi.getDyAdApi().putOAID(gameActivity, id);
                        DyAdApi.getDyAdApi().jumpAdList(gameActivity, gameActivity.viewModel.getUserId(), 0);

                    }
                });
            }else if (adChannel.equals("xianwan")){
                new InitHelper().init(gameActivity, true, new InitHelper.InitCallback() {
                    @Override
                    public void Back(String id, boolean isNewId) {
                        // Opens the xianwan ad page with the current user id, page type 0 and the
                        // id from InitHelper as the OAID, whether or not that id is new.
                        XWADPage.jumpToAD(new XWADPageConfig.Builder(gameActivity.viewModel.getUserId())
                                .pageType(0)
                                .msaOAID(id)
                                .build());
                    }
                });
            }else if (adChannel.equals("wenjuan")){
                // Opens a local activity directly, with no SDK or id setup.
                gameActivity.startActivity(WenJuanActivity.class);
            }else if (adChannel.equals("taojin")){
                // TJSDK.init runs before the id lookup, so the SDK is initialised with the user id
                // before show is called in the callback.
                TJSDK.init("YOUR_TJ_APP_ID", "YOUR_TJ_APP_KEY", gameActivity.viewModel.getUserId());
                new InitHelper().init(gameActivity, true, new InitHelper.InitCallback() {
                    @Override
                    public void Back(String id, boolean isNewId) {
                        // A new id is logged and passed to show; otherwise show gets an empty
                        // string.
                        if (isNewId) {
                            Log.e("YYYY","OAID:"+id);
                            TJSDK.show(gameActivity, id);
                        } else TJSDK.show(gameActivity, "");
                    }
                });
            }else if (adChannel.equals("fengdu")){
                new InitHelper().init(gameActivity, true, new InitHelper.InitCallback() {
                    @Override
                    public void Back(String id, boolean isNewId) {
                        // If the view model already records that the reading notice was seen, the
                        // novel opens at once. Otherwise a notice dialog is built on the UI
                        // thread.
                        if (gameActivity.viewModel.hasNovaRemark())
                            gameActivity.openFdNoval(id);
                        else runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The dialog cannot be closed by an outside tap. Its onDismiss
                                // opens the novel however it closes, so the user always reaches it
                                // after the notice.
                                new XPopup.Builder(gameActivity).dismissOnTouchOutside(false).setPopupCallback(new PopupCallbackAdapter() {
                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                        gameActivity.openFdNoval(id);
                                        super.onDismiss(popupView);
                                    }
                                }).asConfirm("客官留步",
                                        "您在满足要求的最少阅览时间的情况下,看完一章小说后,点击下一章金币会自动到账,金币总数可在[首页]->[天天签到]中查看！",
                                        "",
                                        "朕已知晓", new ConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Confirming stores the flag, so the next fengdu tap skips
                                        // the notice. Closing the dialog any other way leaves the
                                        // flag unset.
                                        gameActivity.viewModel.setHasNovaRemark();
                                    }
                                }, null, true, R.layout._xpopup_center_impl_confirm)
                                        .show();
                            }
                        });
                    }
                });
            }
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        // With no extras, gameName keeps "" and isChoseNoval keeps false.
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            gameName = bundle.getString("gameName","");
            isChoseNoval = bundle.getBoolean("isChoseNoval",false);
        }
    }
    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(R.id.base_title)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .init();
        // The game name is passed to the view model before reset(1) runs.
        viewModel.setNeedOpenGame(gameName);
        viewModel.reset(1);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.openChannelEvent.observe(this, new AdChannelObserver(this));
        viewModel.uiEvents.openAppEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // getLaunchIntentForPackage returns null for a package that has no launchable
                // activity, for example one not installed. In that case the event is ignored.
                Intent intent= getPackageManager().getLaunchIntentForPackage(s);
                if (intent != null) {
                    // NEW_TASK starts the target app in its own task rather than on this
                    // activity's stack.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });
        viewModel.uiEvents.checkUsageEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Only runs above Lollipop. On API 21 and below the usage event is ignored.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                    if (AppUtils.checkAppUsagePermission(GameActivity.this)){
                        checkTime();
                    }else {
                        try {
                            // ask for the usage access permission at most once every 29 seconds
                            if (System.currentTimeMillis() - lastCheckTime>29*1000) {
                                lastCheckTime = System.currentTimeMillis();
                                // The confirm button opens the system usage-access settings aimed
                                // at this package, and waits for a result under
                                // REQUEST_SYSTEM_USAGE_ACCESS_CODE.
                                new XPopup.Builder(GameActivity.this).dismissOnTouchOutside(false).dismissOnTouchOutside(false)
                                        .setPopupCallback(new PopupCallbackAdapter() {})
                                        .asConfirm("权限说明",
                                                "为了让你更顺利的领取到赏金，我们需要知道你具体的使用时长，所以需要打开【使用情况】权限，点击确定进行开启",
                                                "", "确定",
                                                new ConfirmListener() {
                                                    @Override
                                                    public void onConfirm() {
                                                        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                                                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                                                        // Some devices have no activity for this settings
                                                        // action, so resolveActivity is checked first and a
                                                        // toast explains that the reward cannot be earned.
                                                        if (intent.resolveActivity(getPackageManager()) != null)
                                                            startActivityForResult(intent, REQUEST_SYSTEM_USAGE_ACCESS_CODE);
                                                        else
                                                            ToastUtils.normalLong("十分抱歉的通知您，由于您的手机没有【使用权限】对应模块，导致正常无法领取对应奖励，去看看其他活动吧!");
                                                    }
                                                }, null, true, R.layout._xpopup_center_impl_confirm)
                                        .show();
                            }
                        }catch (Exception e){ToastUtils.errorShort("使用情况权限开启失败");}
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        // The callback turns the check result into canUse and errorMsg for AdChannelObserver. A
        // report of success clears the error.
        if (basePhoneNumberAuthUtil == null) {
            basePhoneNumberAuthUtil = PhoneAuthManager.getInstance().GetUtil(new PhoneNumberAuthUtil.EnvCallback() {
                @Override
                public void enable() {
                    canUse = true;
                    errorMsg = null;
                }

                @Override
                public void unAble(String msg) {
                    // network errors do not block the feature
                    if (!TextUtils.isEmpty(msg) && msg.contains("网络")) {
                        canUse = true;
                        errorMsg = null;
                    } else {
                        canUse = false;
                        errorMsg = msg;
                    }
                }
            });
        }
        // Runs on every resume, so coming back from another screen refreshes canUse.
        basePhoneNumberAuthUtil.checkEnvAvailable();
        super.onResume();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gameplace_test;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public GameViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this,factory).get(GameViewModel.class);
    }


    /**
     * Shows the loading indicator, then collects every list item whose downState is 4 into a map
     * keyed by package name. For each package it sums foreground time since the item's creation
     * time and calls trySucessApp with the app id and that total. Example: package A is in state 4
     * and the query returns two A buckets of 60000 ms and 30000 ms, so trySucessApp gets A's id
     * and 90000.
     */
    private void checkTime() {
        showLoading();
        //验证所有待试玩app的试玩时长
        Map<String, DownAppTime> appSucesss = new HashMap<>();
        // Only LinearViewModel items count. Two items with the same packageName share one map key,
        // so the later one's id and creation time win.
        for (GameItemViewModel itemViewModel : viewModel.observableList) {
            if (itemViewModel instanceof LinearViewModel) {
                LinearViewModel colorsViewModel = (LinearViewModel) itemViewModel;
                int   kk=colorsViewModel.downState.get();
                if (kk==4){
                    DownAppTime downAppTime=new DownAppTime();
                    downAppTime.setAppId(colorsViewModel.appEntity.get().getId());
                    downAppTime.setCreateTime(colorsViewModel.appEntity.get().getCreateTime());
                   appSucesss.put(colorsViewModel.packageName,downAppTime);
                }
            }
        }
        // When no item is in state 4, no usage query is made and the loading indicator is simply
        // closed.
        if (appSucesss.size()>0){
            if (usageStatsManager==null){
                usageStatsManager = (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE);
            }
            for (Map.Entry<String, DownAppTime> kv : appSucesss.entrySet()) {
                String key = kv.getKey();
                long beginTime = ResourceUtils.dateCount(kv.getValue().getCreateTime());
                // INTERVAL_BEST can return several buckets for one package, which is why the loop
                // adds up every matching entry instead of taking the first.
                List<UsageStats> usageStatsList = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, beginTime, System.currentTimeMillis());
                long totalTimeInForeground = 0;
                boolean found = false;
                for (UsageStats us : usageStatsList) {
                    if (key.equals(us.getPackageName())) {
                        totalTimeInForeground += us.getTotalTimeInForeground();
                        found = true;
                    }
                }
                // A package with no usage entry in the window is not reported at all, not even as
                // zero.
                if (found) {
                    viewModel.trySucessApp(kv.getValue().getAppId(),totalTimeInForeground);
                }
            }
        }
        closeLoading();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the settings screen returns, the permission is checked again instead of trusting
        // resultCode. If it was still refused, a toast asks the user to wait 30 seconds, in line
        // with the 29-second prompt throttle.
        if (requestCode==REQUEST_SYSTEM_USAGE_ACCESS_CODE) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                if (AppUtils.checkAppUsagePermission(this)){
                    checkTime();
                }else {
                    ToastUtils.infoShort("你已拒绝开启权限，如果需要再次请求开启，请30秒后再打开此页面");
                }
            }
        }
    }

    final void openFdNoval(String id) {
    }

}
