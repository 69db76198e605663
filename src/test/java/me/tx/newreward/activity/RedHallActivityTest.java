/*
 * Exercises the envelope hall, where the activity loads three envelopes and a tap shows a tip
 * dialog whose open button pays the logged-in account, measured with StubServerRule.commission.
 * The first test follows a paid envelope through the task detail, its record list and the cash-out
 * screen. It also checks that a second open of the same envelope pays nothing more. The second
 * test uses a seeded account whose open passes through an ad popup before paying. Each test gets a
 * fresh stub server in setUp and stops it in tearDown.
 */
package me.tx.newreward.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import me.tx.newreward.R;
import me.tx.newreward.entity.redEnvelopes.RewardRedTipEntity;
import unnamed.ReportModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RedHallActivityTest {
  private ReportModel model;

  @Before
  public void setUp() throws Exception { model = StubServerRule.start(); }

  @After
  public void tearDown() { StubServerRule.stop(model); }

  /**
   * Waits until the hall's view model holds its three seeded envelopes, the count both tests start
   * from.
   */
  private RedHallActivity openHall() throws Exception {
    RedHallActivity a = Robolectric.buildActivity(RedHallActivity.class).setup().get();
    StubServerRule.await(() -> a.viewModel.items.size() == 3);
    return a;
  }

  /**
   * The dialog field is cleared first so the wait below passes only once openRed has shown a new
   * tip, not on the earlier one. The open button is then tapped in the most recent dialog.
   */
  private Dialog tapOpen(RedHallActivity a, RewardRedTipEntity e) throws Exception {
    a.redenvelopesDiaglog = null;
    a.viewModel.openRed(e);
    StubServerRule.await(() -> a.redenvelopesDiaglog != null);
    Dialog d = ShadowDialog.getLatestDialog();
    d.findViewById(R.id.red_open).performClick();
    return d;
  }

  @Test
  public void openPaysOnceRecordsListItAndSecondOpenIsRefused() throws Exception {
    RedHallActivity a = openHall();
    RecyclerView list = a.findViewById(R.id.recycler);
    // Row 0 is the first envelope; its tip text is checked before the row's own open button opens
    // it.
    assertEquals("恭喜发财", ((TextView) list.getChildAt(0).findViewById(R.id.red_tips)).getText().toString());
    RewardRedTipEntity first = a.viewModel.items.get(0).entity.get();
    list.getChildAt(0).findViewById(R.id.red_open).performClick();
    StubServerRule.await(() -> a.redenvelopesDiaglog != null);
    ShadowDialog.getLatestDialog().findViewById(R.id.red_open).performClick();
    StubServerRule.await(() -> a.shareTaskDialog != null);
    // After one open the commission equals exactly that envelope's amount, so nothing else was
    // paid.
    assertEquals(first.getMoney(), StubServerRule.commission(model), 1e-9);
    StubServerRule.await(() -> a.viewModel.items.size() == 2); // the task's envelopes leave the hall

    // Opening the same entity again must be refused: the activity drops its tip dialog, the dialog
    // stops showing and the commission stays at the single payment.
    Dialog second = tapOpen(a, first);
    StubServerRule.await(() -> a.redenvelopesDiaglog == null); // refused: the tip closes
    assertFalse(second.isShowing());
    assertEquals(first.getMoney(), StubServerRule.commission(model), 1e-9);

    // The envelope's task id opens its task detail, and the red-bag button only turns visible once
    // that task's envelopes have loaded.
    TaskDetialActivity task = Robolectric.buildActivity(TaskDetialActivity.class, new Intent().putExtra("rewardId", first.getTaskId())).setup().get();
    StubServerRule.await(() -> task.binding.redBagButton.getVisibility() == View.VISIBLE); // the task holds envelopes
    assertEquals(View.VISIBLE, task.binding.redBagButton.getVisibility());
    task.binding.redBagButton.performClick();
    Intent records = shadowOf(task).getNextStartedActivity();
    RedenvelopesActivity r = Robolectric.buildActivity(RedenvelopesActivity.class, records).setup().get();
    // The record screen is built from the intent the red-bag tap started. It is read only after
    // both the single record and the envelope entity have arrived. One opened envelope gives the
    // count label 1/3 and the own amount as MoneyFormatter formats it.
    StubServerRule.await(() -> r.viewModel.records.size() == 1 && r.viewModel.entity.get() != null);
    assertEquals("小明", ((TextView) ((RecyclerView) r.findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.record_nick)).getText().toString());
    assertEquals("1/3", ((TextView) r.findViewById(R.id.red_count)).getText().toString());
    assertEquals(unnamed.MoneyFormatter.GetMoneyString(first.getMoney()), ((TextView) r.findViewById(R.id.red_mine)).getText().toString());
    r.findViewById(R.id.red_cash_out).performClick(); // an opened envelope leads to the cash-out screen
    assertEquals(CashoutActivity.class.getName(), shadowOf(r).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void adFirstAccountOpensTheEnvelopeAfterTheAd() throws Exception {
    model.PassWordLogin("13800000004", "123456").blockingFirst(); // the seeded account that watches an ad first
    RedHallActivity a = openHall();
    ((RecyclerView) a.findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.red_open).performClick();
    StubServerRule.await(() -> a.redenvelopesDiaglog != null);
    ShadowDialog.getLatestDialog().findViewById(R.id.red_open).performClick();
    // For this account the tip's open button leads to the ad popup instead of paying at once.
    StubServerRule.await(() -> a.advPopupView != null);
    assertTrue(a.advPopupView.isShow());
    ((ViewGroup) a.getWindow().getDecorView()).findViewById(R.id.tv_confirm).performClick(); // watch the video
    // Confirming in the popup pays the envelope: the hall drops to two items and the commission
    // becomes 0.5.
    StubServerRule.await(() -> a.viewModel.items.size() == 2);
    assertEquals(2, a.viewModel.items.size());
    assertEquals(0.5, StubServerRule.commission(model), 1e-9);
  }
}
