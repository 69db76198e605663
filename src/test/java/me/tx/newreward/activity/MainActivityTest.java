package me.tx.newreward.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import me.tx.newreward.R;
import me.tx.newreward.stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Before
  public void setUp() throws Exception {
    System.setProperty("newreward.baseUrl", "http://127.0.0.1:" + StubServer.start(0) + "/");
  }

  @After
  public void tearDown() { StubServer.stop(); }

  @Test
  public void launcherIsMainRunWithoutSplash() {
    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("me.tx.newreward");
    List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
    assertEquals(MainRunActivity.class.getName(), found.get(0).activityInfo.name);
  }

  @Test
  public void launcherShowsMainScreenWithTabs() {
    MainRunActivity activity = Robolectric.buildActivity(MainRunActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    RadioGroup tabs = activity.findViewById(R.id.tab_group);
    assertEquals(5, tabs.getChildCount());
    assertEquals("首页", ((RadioButton) tabs.getChildAt(0)).getText().toString());
    assertEquals(R.id.tab_home, tabs.getCheckedRadioButtonId());
    assertTrue(activity.findViewById(R.id.fragment_container).isShown());
  }
}
