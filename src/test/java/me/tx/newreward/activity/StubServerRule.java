package me.tx.newreward.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import me.tx.newreward.app.AppRepositories;
import me.tx.newreward.stubserver.StubServer;
import unnamed.ReportModel;

/** Test support: a fresh stub server, the app's ReportModel rebuilt against it, the seeded user 13800000001 signed in. */
final class StubServerRule {
  static ReportModel start() throws Exception {
    me.tx.newreward.fragment.TabTestSupport.startServer();
    ReportModel model = AppRepositories.provideDemoRepository();
    model.PassWordLogin("13800000001", "123456").blockingFirst();
    return model;
  }

  /** Stops the server and signs out (the preferences outlive the test through SharedPrefsUtils' instance). */
  static void stop(ReportModel model) {
    model.removeUser();
    StubServer.stop();
  }

  static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  static double balance(ReportModel model) {
    return model.PassWordLogin("13800000001", "123456").blockingFirst().getInnerData().getBalance();
  }

  static double commission(ReportModel model) {
    return model.GetUserCapital().blockingFirst().getInnerData().getCommission();
  }
}
