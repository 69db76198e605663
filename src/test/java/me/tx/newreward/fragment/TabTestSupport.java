package me.tx.newreward.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.function.BooleanSupplier;

import me.tx.newreward.app.AppRepositories;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.stubserver.StubServer;
import org.robolectric.Robolectric;
import unnamed.ReportModel;

/** Stub server up, the app's cached model rebuilt against it, user 13800000001 logged in; a plain activity hosting one tab. */
public class TabTestSupport {
  public static ReportModel startLoggedIn() throws Exception {
    startServer();
    ReportModel model = AppRepositories.provideDemoRepository();
    model.PassWordLogin("13800000001", "123456").blockingFirst();
    return model;
  }

  /** A fresh stub server, and the app's cached model and view-model factory dropped so they are rebuilt against it. */
  public static void startServer() throws Exception {
    System.setProperty("newreward.baseUrl", "http://127.0.0.1:" + StubServer.start(0) + "/");
    resetApp();
  }

  /** Drops the app's cached model and view-model factory. */
  public static void resetApp() throws Exception {
    for (Class<?> c : new Class<?>[] {AppRepositories.class, AppViewModelFactory.class})
      for (java.lang.reflect.Field f : c.getDeclaredFields())
        if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && !f.getType().isPrimitive()) { f.setAccessible(true); f.set(null, null); }
  }

  /** Server down and the logged-in user dropped (the preferences outlive one test's application). */
  public static void stop() {
    AppRepositories.provideDemoRepository().removeUser();
    StubServer.stop();
  }

  public static <F extends Fragment> F host(F fragment) {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    return fragment;
  }

  public static void waitFor(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(done.getAsBoolean());
  }
}
