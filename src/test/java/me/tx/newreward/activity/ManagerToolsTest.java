/*
 * Tests the manager side of account bans. A manager account logs in through the ReportModel that
 * StubServerRule returns and uses the CustomerServiceActivity rows to open BanUserActivity and
 * FindUserFrozenActivity. The test bans a user with a reason and then lifts the ban. After each
 * step it checks the effect on the server through the model's frozen-user query and the banned
 * user's login state code.
 */
package me.tx.newreward.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import me.tx.newreward.R;
import unnamed.ReportModel;

/** Account ban, manager side: the customer-service screen's manager rows open the ban-user screen and the frozen-user lookup. */
@RunWith(RobolectricTestRunner.class)
public class ManagerToolsTest {
  private ReportModel model;

  @Before
  public void setUp() throws Exception {
    model = StubServerRule.start();
    // Before any login the frozen-user query returns 403; this step runs first to pin that rule
    // before the manager logs in.
    assertEquals(403, model.GetFrozenUsers("", 1, 20).blockingFirst().getStateCode());
    model.PassWordLogin("13800000003", "123456").blockingFirst();
  }

  @After
  public void tearDown() {
    StubServerRule.stop(model);
  }

  /**
   * Waits for the three service groups, then clicks child index 2 of the chosen row and returns
   * the intent that click started.
   */
  private Intent openRow(CustomerServiceActivity cs, int row) throws Exception {
    LinearLayout groups = cs.findViewById(R.id.service_groups);
    StubServerRule.await(() -> groups.getChildCount() == 3);
    ((LinearLayout) groups.getChildAt(row)).getChildAt(2).performClick();
    return shadowOf(cs).getNextStartedActivity();
  }

  @Test
  public void managerBansUserThenLiftsItFromFrozenLookup() throws Exception {
    CustomerServiceActivity cs = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
    // Row 2 leads to the ban screen.
    BanUserActivity ban = Robolectric.buildActivity(BanUserActivity.class, openRow(cs, 2)).setup().get();
    RecyclerView users = ban.findViewById(R.id.ban_user_list);
    StubServerRule.await(() -> users.getChildCount() > 0);
    assertEquals("小明(10001)", ((TextView) ((LinearLayout) users.getChildAt(0)).getChildAt(1)).getText().toString());
    users.getChildAt(0).performClick();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    ((EditText) shadowOf(dialog).getView()).setText("刷单");
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // The ban is checked on the server until the frozen list holds exactly one user.
    StubServerRule.await(() -> model.GetFrozenUsers("", 1, 20).blockingFirst().getInnerData().size() == 1);
    // While banned, the user's login returns state code 118; after the ban is lifted it returns
    // 200.
    assertEquals(118, model.PassWordLogin("13800000001", "123456").blockingFirst().getStateCode());

    // Row 1 leads to the frozen-user lookup, where the banned user and the reason appear.
    FindUserFrozenActivity frozen = Robolectric.buildActivity(FindUserFrozenActivity.class, openRow(cs, 1)).setup().get();
    RecyclerView list = frozen.findViewById(R.id.frozen_user_list);
    StubServerRule.await(() -> list.getChildCount() == 1);
    assertTrue(((TextView) list.getChildAt(0)).getText().toString().startsWith("小明(10001)  原因:刷单"));
    // Clicking the frozen row lifts the ban without a confirmation step, and the list is expected
    // to empty.
    list.getChildAt(0).performClick();
    StubServerRule.await(() -> list.getAdapter().getItemCount() == 0);
    assertEquals(0, list.getAdapter().getItemCount());
    assertEquals(200, model.PassWordLogin("13800000001", "123456").blockingFirst().getStateCode());
  }
}
