/*
 * Checks that HavingDinnersActivity shows today's red-bag money as progress, reaching the screen
 * through the customer service quick reply. Two envelopes worth 0.50 and 1.50 are received first.
 * The screen's bar then reads 20 on a scale of 100.
 */
package me.tx.newreward.activity;

import static org.junit.Assert.assertEquals;

import android.widget.ProgressBar;

import me.tx.newreward.R;
import unnamed.ReportModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HavingDinnersActivityTest {
  private ReportModel model;

  @Before
  public void setUp() throws Exception { model = StubServerRule.start(); }

  @After
  public void tearDown() { StubServerRule.stop(model); }

  @Test
  public void progressIsTodaysEnvelopeMoneyAgainstTheGoal() throws Exception {
    // Both envelopes are received before the screen opens, so its first load already counts them.
    model.ReceiveRedenvelopes(30000).blockingFirst(); // 0.50
    model.ReceiveRedenvelopes(30010).blockingFirst(); // 1.50
    // Reached by customer service's seeded reply button naming the screen (quick reply type 1: an activity by name).
    android.content.Intent open = ChatActivityTest.quickReply(ChatActivityTest.serviceChat(), "吃饭补贴怎么领?", "去看看");
    assertEquals(HavingDinnersActivity.class.getName(), open.getComponent().getClassName());
    HavingDinnersActivity a = Robolectric.buildActivity(HavingDinnersActivity.class, open).setup().get();
    ProgressBar bar = a.findViewById(R.id.progress_view);
    // The progress is set after an asynchronous load, so the test waits for a nonzero value before
    // checking it.
    StubServerRule.await(() -> bar.getProgress() > 0);
    assertEquals(20, bar.getProgress());
    assertEquals(100, bar.getMax());
  }
}
