package me.tx.newreward.data.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** The app's one WeChat SDK handle, registered under the app id the server gives this package. */
public class WechatApi {
  private static IWXAPI api;

  public static String appId(Context context) {
    return "wx" + Integer.toHexString(context.getPackageName().hashCode());
  }

  public static boolean regToWx(Context context) {
    String appId = appId(context);
    api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
    return api.registerApp(appId) && api.isWXAppInstalled();
  }

  public static IWXAPI getApi() {
    return api;
  }

  public static void release() {
    if (api != null) api.detach();
    api = null;
  }

  public static void reset() {
    release();
  }
}
