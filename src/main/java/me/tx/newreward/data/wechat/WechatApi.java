package me.tx.newreward.data.wechat;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** The app's one WeChat API handle: registered with the app id the server gives (initWechatApi). */
public class WechatApi {
    public static String appId;
    private static IWXAPI api;

    public static void reset() {
        release();
    }

    /** Registers the app with WeChat; false when there is no app id yet or WeChat refuses it. */
    public static boolean regToWx(Context context) {
        if (TextUtils.isEmpty(appId)) return false;
        if (api == null) api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
        return api.registerApp(appId);
    }

    public static IWXAPI getApi() {
        return api;
    }

    public static void release() {
        if (api != null) {
            api.unregisterApp();
            api.detach();
            api = null;
        }
    }
}
