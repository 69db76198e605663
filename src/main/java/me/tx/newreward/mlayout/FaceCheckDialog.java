/*
 * Shows a confirm popup asking the user to pass a face check, and calls the listener's confirm or
 * cancel from its buttons.
 */
package me.tx.newreward.mlayout;

import android.app.Activity;
import android.text.TextUtils;

import com.lxj.xpopup.XPopup;

import me.tx.newreward.R;

/** Asks before the face check that a recharge of this size needs. */
public class FaceCheckDialog {
  public interface FaceCheckListener {
    void confirm();

    void cancel();
  }

  /**
   * Returns without showing for a null or finishing activity. A non-empty msg replaces the built
   * text; in the built text type 0 names a single recharge, any other type a single withdrawal,
   * and a null money prints 0.
   */
  public void create(Activity activity, FaceCheckListener listener, int type, Integer money, String msg) {
    if (activity == null || activity.isFinishing()) return;
    String content = !TextUtils.isEmpty(msg) ? msg
        : String.format("根据平台规定,%s%s元需要先完成实名和人脸认证,认证通过后即可继续。", type == 0 ? "单笔充值" : "单笔提现", money == null ? 0 : money);
    // Outside taps and the back key are off, so the popup closes only through a button.
    new XPopup.Builder(activity).dismissOnTouchOutside(false).dismissOnBackPressed(false)
        .asConfirm("人脸认证", content, "暂不认证", "前往认证", listener::confirm, listener::cancel, false, R.layout.popup_center_confim).show();
  }
}
