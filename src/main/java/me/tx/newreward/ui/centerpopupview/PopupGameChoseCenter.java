/*
 * Center popup offering two ad-list entries, gated by a phone-number environment check. onCreate
 * starts checkPhone, whose callback sets canUse and errorMsg, and then initControl binds throttled
 * clicks on the two entries and the close view. Each entry needs a logged-in user, a
 * FragmentActivity context and canUse. It then asks InitHelper for an OAID, opens the matching SDK
 * screen and dismisses the popup afterwards. canUse starts false, so taps made before the check
 * reports get the waiting message.
 */
package me.tx.newreward.ui.centerpopupview;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.duoyou.task.openapi.DyAdApi;
import com.fc.tjcpl.sdk.TJSDK;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.concurrent.TimeUnit;

import me.tx.newreward.R;
import me.tx.newreward.base.PhoneNumberAuthUtil;
import me.tx.newreward.entity.LoginEntity;

import io.reactivex.functions.Consumer;
import unnamed.PhoneAuthManager;
import unnamed.ToastUtils;
import unnamed.InitHelper;
import com.jakewharton.rxbinding2.view.RxView;

public class PopupGameChoseCenter extends CenterPopupView {
    private PhoneNumberAuthUtil basePhoneNumberAuthUtil;
    LoginEntity currentUser;
    /**
     * Set only by the auth callback, and false until it reports.
     */
    boolean canUse=false;
    /**
     * Empty means no failure reason yet, which showErrorMsg treats as still checking.
     */
    String errorMsg ="";
    public PopupGameChoseCenter(Context context,LoginEntity currentUser) {
        super(context);
        this.currentUser=currentUser;
    }

    private void initControl() {
        // Each throttleFirst passes one click per second, so a double tap cannot start an SDK
        // twice.
        RxView.clicks(findViewById(R.id.to_dy))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        openDyGame();
                    }
                });
        RxView.clicks(findViewById(R.id.to_tj))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        openTj();
                    }
                });

        RxView.clicks(findViewById(R.id.close))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dialog.dismiss();
                    }
                });
    }

    private void openDyGame() {
        if (currentUser == null) {
            ToastUtils.infoShort("请登陆后再试");
            return;
        }
        Context context = getContext();
        if (!(context instanceof FragmentActivity)) {
            ToastUtils.infoShort("上下文异常");
            return;
        }
        if (!canUse) {
            showErrorMsg();
            return;
        }
        // DyAdApi is set up inside the callback, so the OAID is ready before putOAID, and the list
        // opens with the current user's id.
        new InitHelper().init((FragmentActivity) context, true, new InitHelper.InitCallback() {
            @Override
            public void Back(String oaid, boolean needChanel) {
                DyAdApi.getDyAdApi().init(getContext(), "YOUR_DY_APP_ID", "YOUR_DY_APP_SECRET", "", false);
                DyAdApi.getDyAdApi().setTitleBarColor(R.color.white);
                DyAdApi.getDyAdApi().setTitle("游戏赚钱");
                if (needChanel) {
                    DyAdApi.getDyAdApi().putOAID(getContext(), oaid);
                }
                DyAdApi.getDyAdApi().jumpAdList(getContext(), currentUser.getUserId(),0);
                dialog.dismiss();
            }
        });
    }

    private void openTj() {
        if (currentUser == null) {
            ToastUtils.infoShort("请登陆后再试");
            return;
        }
        Context context = getContext();
        if (!(context instanceof FragmentActivity)) {
            ToastUtils.infoShort("上下文异常");
            return;
        }
        if (!canUse) {
            showErrorMsg();
            return;
        }
        // TJSDK is initialised with the user id before the OAID lookup. The callback then shows it
        // with the OAID when needChanel is true and with an empty string otherwise.
        TJSDK.init("YOUR_TJ_APP_ID", "YOUR_TJ_APP_KEY", currentUser.getUserId());
        new InitHelper().init((FragmentActivity) context, true, new InitHelper.InitCallback() {
            @Override
            public void Back(String oaid, boolean needChanel) {
                if (needChanel) {
                    TJSDK.show((FragmentActivity) context, oaid);
                } else {
                    TJSDK.show((FragmentActivity) context, "");
                }
                dialog.dismiss();
            }
        });
    }

    private void showErrorMsg() {
        // An empty or null errorMsg, as at start or after unAble with an empty reason, gives the
        // waiting hint; otherwise the reason is shown with a suffix listing virtual numbers,
        // emulators and missing SIM cards.
        if(TextUtils.isEmpty(errorMsg)){
            ToastUtils.normalLong("请稍后,正在进行安全性检测,如发现等待时间过长,请尝试关闭流量连接wifi使用!");
        }else{
            ToastUtils.errorShort(errorMsg+"（虚拟手机号,模拟器,未插入SIM卡等无法使用此功能）");
        }
    }


    /**
     * The auth util is built once and reused, while every call reruns checkEnvAvailable and so may
     * update canUse again.
     */
    public void checkPhone() {
        if (basePhoneNumberAuthUtil == null) {
            basePhoneNumberAuthUtil = PhoneAuthManager.getInstance().GetUtil(new PhoneNumberAuthUtil.AuthCallback() {
                @Override
                public void enable() {
                    canUse=true;
                    errorMsg=null;
                }

                @Override
                public void unAble(String string) {
                    // Network-related failures still allow use
                    if (TextUtils.isEmpty(string)||!string.contains("网络")) {
                        canUse=false;
                        errorMsg=string;
                    } else {
                        canUse=true;
                        errorMsg=null;
                    }
                }
            });
        }
        basePhoneNumberAuthUtil.checkEnvAvailable();


    }

    @Override
    protected int getMaxWidth() {
        int maxWidth = popupInfo.maxWidth;
        return maxWidth == 0 ? (int) (XPopupUtils.getAppWidth(getContext()) * 0.9f) : maxWidth;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_game_chose_center;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        checkPhone();
        initControl();
    }
}
