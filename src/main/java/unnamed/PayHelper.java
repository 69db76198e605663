/*
 * Turns a server-built payment order into a call on the matching channel and reports problems with
 * toasts. The two native WeChat paths share weChat, which registers the app id and returns null
 * after a toast when WeChat is missing, so callers stop there. Alipay's blocking pay call runs on
 * its own thread and posts the outcome back to the UI thread.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import me.tx.newreward.entity.AliPayRequestEntity;
import me.tx.newreward.entity.WeCatAppPayRequestEntity;
import me.tx.newreward.entity.WeChatH5PayRequestEntity;
import me.tx.newreward.entity.WeChatMiniAppPayRequestEntity;

/** Hands a server order to the pay channel: WeChat H5 page, WeChat app, WeChat mini program, or Alipay. */
public class PayHelper {
  public static void weChatH5Pay(Activity activity, WeChatH5PayRequestEntity entity) {
    try {
      // Any activity that handles a view intent for the URL may open it; if none exists a toast is
      // shown.
      activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(entity.getUrl())));
    } catch (ActivityNotFoundException e) {
      ToastUtils.errorShort("没有可打开支付页面的浏览器");
    }
  }

  private static IWXAPI weChat(Activity activity, String appId) {
    IWXAPI api = WXAPIFactory.createWXAPI(activity, appId, true);
    api.registerApp(appId);
    if (api.isWXAppInstalled()) return api;
    ToastUtils.infoShort("请先安装微信");
    return null;
  }

  public static void weChatPay(Activity activity, WeCatAppPayRequestEntity entity) {
    IWXAPI api = weChat(activity, entity.getAppId());
    if (api == null) return;
    PayReq req = new PayReq();
    req.appId = entity.getAppId();
    req.partnerId = entity.getPartnerId();
    req.prepayId = entity.getPrepayId();
    req.packageValue = entity.getPackageValue();
    req.nonceStr = entity.getNonceStr();
    req.timeStamp = entity.getTimeStamp();
    req.sign = entity.getSign();
    // A false return from sendReq shows the error toast; a true one only means the request was
    // passed on.
    if (!api.sendReq(req)) ToastUtils.errorShort("调起微信支付失败");
  }

  public static void weChatMiniAppPay(Activity activity, WeChatMiniAppPayRequestEntity entity) {
    IWXAPI api = weChat(activity, entity.getAppId());
    if (api == null) return;
    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
    req.userName = entity.getUserName();
    req.path = entity.getPath();
    req.miniprogramType = entity.getMiniprogramType();
    if (!api.sendReq(req)) ToastUtils.errorShort("打开微信小程序失败");
  }

  public static void aliPay(Activity activity, AliPayRequestEntity entity) {
    new Thread(() -> {
      // payV2 blocks until the Alipay flow ends, which is why this runs off the UI thread; the
      // activity stays referenced until then.
      Map<String, String> result = new PayTask(activity).payV2(entity.getOrderInfo(), true);
      String status = result.get("resultStatus");
      activity.runOnUiThread(() -> {
        // Only resultStatus 9000 shows the success toast and 6001 the cancel toast with the memo;
        // every other value, including a missing one, shows the failure toast.
        if ("9000".equals(status)) ToastUtils.successShort("支付成功");
        else if ("6001".equals(status)) ToastUtils.infoShort("已取消支付:" + result.get("memo"));
        else ToastUtils.errorShort("支付失败");
      });
    }).start();
  }
}
