/*
 * Shared helpers for the money tests. serve and stop wrap each test in a running stub server and a
 * signed-in user. waitFor pumps the main looper until a condition holds, toast reads the latest
 * toast's text, and sha256 builds a lowercase hex digest.
 */
package me.tx.newreward.money;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import me.tx.newreward.app.AppRepositories;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.stubserver.StubServer;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import unnamed.ReportModel;

/** Starts the stub server, points the app's one ReportModel at it and signs the user in. */
final class MoneyTestSupport {
  /**
   * Starts the server through TabTestSupport, takes the repository's model and creates the factory
   * before signing in with password 123456, so screens built afterwards find a signed-in user.
   */
  static ReportModel serve(String phone) throws Exception {
    me.tx.newreward.fragment.TabTestSupport.startServer();
    ReportModel model = AppRepositories.provideDemoRepository();
    AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication());
    model.PassWordLogin(phone, "123456").blockingFirst();
    return model;
  }

  /** Signs out (the preferences outlive a test) and stops the server. */
  static void stop() {
    AppRepositories.provideDemoRepository().removeUser();
    StubServer.stop();
  }

  /**
   * Runs up to 200 rounds of idling the main looper and sleeping 20 ms, about 4 s in all; it
   * returns without failing when time runs out, so callers assert afterwards, and the last idle
   * flushes work posted just as the condition turned true.
   */
  static void waitFor(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  static String sha256(String s) throws Exception {
    StringBuilder b = new StringBuilder();
    for (byte x : java.security.MessageDigest.getInstance("SHA-256").digest(s.getBytes("UTF-8"))) b.append(String.format("%02x", x));
    return b.toString();
  }

  /**
   * Returns null when no toast has been shown; otherwise it reads the toast's view as a TextView.
   */
  static String toast() {
    return ShadowToast.getLatestToast() == null ? null : ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
  }
}
