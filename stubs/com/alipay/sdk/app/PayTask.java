// Stand-in for the Alipay SDK's PayTask (not served by any registry): without the Alipay app there is
// nothing to pay with here, so an order ends as the SDK reports a payment the user left (6001).
package com.alipay.sdk.app;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
  private final Activity activity;

  public PayTask(Activity activity) { this.activity = activity; }

  public Map<String, String> payV2(String orderInfo, boolean showLoading) {
    Map<String, String> r = new HashMap<>();
    boolean installed;
    try {
      activity.getPackageManager().getPackageInfo("com.eg.android.AlipayGphone", 0);
      installed = true;
    } catch (PackageManager.NameNotFoundException e) {
      installed = false;
    }
    r.put("resultStatus", orderInfo == null || orderInfo.isEmpty() ? "4000" : "6001");
    r.put("memo", installed ? "用户中途取消" : "未安装支付宝");
    r.put("result", "");
    return r;
  }
}
