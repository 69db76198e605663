package me.tx.newreward.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import me.tx.newreward.app.AppRepositories;
import me.tx.newreward.stubserver.StubServer;

import org.robolectric.shadows.ShadowToast;

/** A fresh stub server and a fresh app data layer pointed at it, for the login and account screens. */
class LoginTestSupport {
  static void startServer() throws Exception {
    me.tx.newreward.fragment.TabTestSupport.startServer();
    AppRepositories.provideDemoRepository().removeUser();
  }

  /** Stops the server and drops the saved user, which the shared preferences keep past the test. */
  static void stop() {
    StubServer.stop();
    AppRepositories.provideDemoRepository().removeUser();
  }

  static void waitFor(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  static String lastToast() {
    shadowOf(Looper.getMainLooper()).idle();
    return ShadowToast.getLatestToast() == null ? null : ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
  }
}
