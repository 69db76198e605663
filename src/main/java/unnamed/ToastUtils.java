/*
 * Shows styled toasts from any thread. Each method posts a Runnable to the main looper, so callers
 * off the UI thread do not touch views directly. When the Runnable runs, it looks up the current
 * activity through AppManager, closes the soft keyboard there, and shows a StyleableToast with
 * white text, corner radius 5 and centered gravity. The methods differ only in background color
 * resource and duration. Because the activity is looked up at run time rather than at call time,
 * the toast attaches to whichever activity is current when the main thread gets to it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.muddzdev.styleabletoast.StyleableToast;

import me.goldze.mvvmhabit.base.AppManager;
import me.tx.newreward.R;
import me.tx.newreward.chat.ChatUtils;

public class ToastUtils {
    /**
     * Normal color, short duration.
     */
    public static void normalShort(String message){
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Looked up inside run, so an activity change between the call and the post takes
                // effect.
                Context currentActivity = AppManager.getAppManager().currentActivity();
                // The keyboard is closed first, so it does not cover the centered toast.
                ChatUtils.closeSoftKeyboard(currentActivity);
                new StyleableToast.Builder(currentActivity)
                        .text(message)
                        .textColor(Color.WHITE)
                        .cornerRadius(5)
                        .gravity(Gravity.CENTER)
                        .backgroundColor(currentActivity.getResources().getColor(R.color.tx_toast_normal ))
                        .length(Toast.LENGTH_SHORT)
                        .show();
            }
        });

    }
    /**
     * Normal color, long duration; otherwise the same as normalShort.
     */
    public static void normalLong(String message){
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Context currentActivity = AppManager.getAppManager().currentActivity();
                ChatUtils.closeSoftKeyboard(currentActivity);
                new StyleableToast.Builder(currentActivity)
                        .text(message)
                        .textColor(Color.WHITE)
                        .cornerRadius(5)
                        .gravity(Gravity.CENTER)
                        .backgroundColor(currentActivity.getResources().getColor(R.color.tx_toast_normal ))
                        .length(Toast.LENGTH_LONG)
                        .show();
            }
        });

    }

    /**
     * Error color, short duration.
     */
    public static void errorShort(String message){
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Context currentActivity = AppManager.getAppManager().currentActivity();
                ChatUtils.closeSoftKeyboard(currentActivity);
                new StyleableToast.Builder(currentActivity)
                        .text(message)
                        .textColor(Color.WHITE)
                        .cornerRadius(5)
                        .gravity(Gravity.CENTER)
                        .backgroundColor(currentActivity.getResources().getColor(R.color.tx_toast_err ))
                        .length(Toast.LENGTH_SHORT)
                        .show();
            }
        });
    }

    /**
     * Warning color with Toast.LENGTH_LONG as the duration.
     */
    public static void warningShort(String message){
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Context currentActivity = AppManager.getAppManager().currentActivity();
                ChatUtils.closeSoftKeyboard(currentActivity);
                new StyleableToast.Builder(currentActivity)
                        .text(message)
                        .textColor(Color.WHITE)
                        .cornerRadius(5)
                        .gravity(Gravity.CENTER)
                        .backgroundColor(currentActivity.getResources().getColor(R.color.tx_toast_warning ))
                        .length(Toast.LENGTH_LONG)
                        .show();
            }
        });

    }

    /**
     * Normal color, short duration; it shows the same thing as normalShort.
     */
    public static void infoShort(String message){
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Context currentActivity = AppManager.getAppManager().currentActivity();
                ChatUtils.closeSoftKeyboard(currentActivity);
                new StyleableToast.Builder(currentActivity)
                        .text(message)
                        .textColor(Color.WHITE)
                        .cornerRadius(5)
                        .gravity(Gravity.CENTER)
                        .backgroundColor(currentActivity.getResources().getColor(R.color.tx_toast_normal ))
                        .length(Toast.LENGTH_SHORT)
                        .show();
            }
        });

    }
    /**
     * Normal color, long duration, the same as normalLong.
     */
    public static void infoLong(String message){
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Context currentActivity = AppManager.getAppManager().currentActivity();
                ChatUtils.closeSoftKeyboard(currentActivity);
                new StyleableToast.Builder(currentActivity)
                        .text(message)
                        .textColor(Color.WHITE)
                        .cornerRadius(5)
                        .gravity(Gravity.CENTER)
                        .backgroundColor(currentActivity.getResources().getColor(R.color.tx_toast_normal ))
                        .length(Toast.LENGTH_LONG)
                        .show();
            }
        });

    }
    /**
     * Normal color, not a separate success color, with short duration.
     */
    public static void successShort(String message){
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Context currentActivity = AppManager.getAppManager().currentActivity();
                ChatUtils.closeSoftKeyboard(currentActivity);
                new StyleableToast.Builder(currentActivity)
                        .text(message)
                        .textColor(Color.WHITE)
                        .cornerRadius(5)
                        .gravity(Gravity.CENTER)
                        .backgroundColor(currentActivity.getResources().getColor(R.color.tx_toast_normal ))
                        .length(Toast.LENGTH_SHORT)
                        .show();
            }
        });
    }
    /**
     * Normal color, long duration.
     */
    public static void successLong(String message){
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Context currentActivity = AppManager.getAppManager().currentActivity();
                ChatUtils.closeSoftKeyboard(currentActivity);
                new StyleableToast.Builder(currentActivity)
                        .text(message)
                        .textColor(Color.WHITE)
                        .cornerRadius(5)
                        .gravity(Gravity.CENTER)
                        .backgroundColor(currentActivity.getResources().getColor(R.color.tx_toast_normal ))
                        .length(Toast.LENGTH_LONG)
                        .show();
            }
        });
    }

}
