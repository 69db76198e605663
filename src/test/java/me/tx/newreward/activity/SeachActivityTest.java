/*
 * Checks that opening the search screen with a tag-search intent fills its history list from a
 * stub HTTP server. setUp starts the server, points the base URL property at its port and then
 * clears the app's cached static singletons, so that the activity built in the test makes its
 * model against that port. tearDown stops the server after each test.
 */
package me.tx.newreward.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import me.tx.newreward.app.App;
import me.tx.newreward.stubserver.StubServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SeachActivityTest {
  @Before
  public void setUp() throws Exception {
    // StubServer.start(0) returns the port the server listens on, and that port becomes part of
    // the base URL. The property is set before the caches are cleared, so the objects rebuilt
    // afterwards see this port.
    System.setProperty("newreward.baseUrl", "http://127.0.0.1:" + StubServer.start(0) + "/");
    useServer();
  }

  /** The application built its ReportModel before the server's port was known: drop it and the factory holding it. */
  static void useServer() throws Exception {
    for (Class<?> c : new Class<?>[]{me.tx.newreward.app.AppRepositories.class, me.tx.newreward.app.AppViewModelFactory.class})
      for (java.lang.reflect.Field f : c.getDeclaredFields())
        if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && !f.getType().isPrimitive()) { f.setAccessible(true); f.set(null, null); }
  }

  @After
  public void tearDown() { StubServer.stop(); }

  @Test
  public void typeTagSearchListsTheServersTasksOfThatType() throws Exception {
    // The activity reads the keys "serchValue" and "serchType" as spelled here, so they must match
    // its code exactly.
    Intent i = new Intent(RuntimeEnvironment.getApplication(), SeachActivity.class).putExtra("serchValue", "投票").putExtra("serchType", 3);
    SeachActivity a = Robolectric.buildActivity(SeachActivity.class, i).setup().get();
    android.widget.LinearLayout list = a.findViewById(me.tx.newreward.R.id.history_layout);
    // Rows arrive from a background response. Each pass idles the main looper and sleeps 20 ms,
    // for at most 200 passes (about 4 seconds), and the loop stops as soon as any row appears.
    for (int n = 0; n < 200 && list.getChildCount() == 0; n++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
    // The stub's data gives 9 matching tasks, and each becomes one row.
    assertEquals(9, list.getChildCount());
    assertTrue(((TextView) list.getChildAt(0)).getText().toString().startsWith("投票任务"));
  }
}
