/*
 * Process-wide singleton that builds an AliFaceCheck on demand, bound to the top activity's view
 * model, and hands out the same instance on later calls.
 */
package unnamed;

import android.app.Activity;

import me.goldze.mvvmhabit.base.AppManager;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.base.MyBaseViewModel;

/** Holds the face-check process of the screen on top (Alipay face, as the app's one channel). */
public class VerifyManager {
  private static final VerifyManager INSTANCE = new VerifyManager();
  private BaseFaceCheck current;

  public static VerifyManager getInstance() {
    return INSTANCE;
  }

  public BaseFaceCheck getCurrentProcesser() {
    // A new check is made when none exists or its viewModel is null. A top activity without a
    // MyBaseViewModel passes null to setParms.
    if (current == null || current.viewModel == null) {
      current = new AliFaceCheck();
      Activity top = AppManager.getAppManager().currentActivity();
      MyBaseViewModel vm = top instanceof MyBaseActivity && ((MyBaseActivity<?, ?>) top).viewModel instanceof MyBaseViewModel
          ? (MyBaseViewModel) ((MyBaseActivity<?, ?>) top).viewModel : null;
      // The result callback shows one of two short toasts, chosen by the pass flag.
      current.setParms(vm, pass -> ToastUtils.infoShort(pass ? "人脸认证通过" : "人脸认证未通过"), 1, "AliHightFace");
    }
    return current;
  }
}
