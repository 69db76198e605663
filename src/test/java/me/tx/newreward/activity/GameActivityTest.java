/*
 * Tests GameActivity's channels and its trial payout against the stub server. Setup makes the SIM
 * ready and registers a launchable main activity for package PKG. The test then grants this app
 * usage-stats access and records 12 minutes of PKG in the foreground. Checking the first trial row
 * turns it to "已领取" and raises the balance, and later TrySucessApp calls return other state codes.
 */
package me.tx.newreward.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import me.tx.newreward.R;
import unnamed.ReportModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowUsageStatsManager;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
  /**
   * The same package is used for the launcher entry and the usage stats, so both describe one app.
   */
  private static final String PKG = "com.game.xiaoxiaole";
  private ReportModel model;

  @Before
  public void setUp() throws Exception {
    model = StubServerRule.start();
    Context app = RuntimeEnvironment.getApplication();
    // The SIM state is set to ready before the activity is built.
    shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimState(TelephonyManager.SIM_STATE_READY);
    ResolveInfo launcher = new ResolveInfo();
    launcher.activityInfo = new ActivityInfo();
    launcher.activityInfo.packageName = PKG;
    launcher.activityInfo.name = PKG + ".Main";
    // The resolve info answers only a MAIN/LAUNCHER intent restricted to PKG.
    shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(PKG), launcher);
  }

  @After
  public void tearDown() { StubServerRule.stop(model); }

  @Test
  public void channelsOpenAndTrialIsPaidFromTheUsageStats() throws Exception {
    GameActivity a = Robolectric.buildActivity(GameActivity.class).setup().get();
    // Waits until the trial list holds its two entries.
    StubServerRule.await(() -> a.viewModel.observableList.size() == 2);
    a.findViewById(R.id.channel_wenjuan).performClick();
    assertEquals(WenJuanActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    a.findViewById(R.id.channel_duoyou).performClick(); // the offer wall stand-in shows nothing

    Context app = RuntimeEnvironment.getApplication();
    // Usage access is granted by setting the GET_USAGE_STATS app-op mode to allowed for this app's
    // uid and package.
    shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    long now = System.currentTimeMillis();
    // 12 * 60_000 gives 720,000 ms of foreground time, inside a window that ends now.
    shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE)).addUsageStats(UsageStatsManager.INTERVAL_BEST,
        ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(PKG).setFirstTimeStamp(now - 1000).setLastTimeStamp(now)
            .setTotalTimeInForeground(12 * 60_000).build());
    RecyclerView list = a.findViewById(R.id.recycler);
    list.getChildAt(0).findViewById(R.id.app_check).performClick();
    // Waits for both the list size and the first row's reward text, since the row is rebound after
    // the server answers.
    StubServerRule.await(() -> a.viewModel.observableList.size() == 2 && "已领取".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.app_reward)).getText()));
    assertEquals("已领取", ((TextView) list.getChildAt(0).findViewById(R.id.app_reward)).getText().toString());
    // The balance after the payout must be exactly 11.5.
    assertEquals(11.5, StubServerRule.balance(model), 1e-9);
    assertEquals(1081, model.TrySucessApp(1, 20 * 60_000).blockingFirst().getStateCode()); // paid once
    assertEquals(1082, model.TrySucessApp(2, 60_000).blockingFirst().getStateCode()); // too short for 30 minutes
  }
}
