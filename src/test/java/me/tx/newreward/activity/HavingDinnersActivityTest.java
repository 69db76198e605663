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
    model.ReceiveRedenvelopes(30000).blockingFirst(); // 0.50
    model.ReceiveRedenvelopes(30010).blockingFirst(); // 1.50
    // Reached as customer service's reply button naming the screen (quick reply type 1: an activity by name).
    ChatActivity c = Robolectric.buildActivity(ChatActivity.class, new android.content.Intent().putExtra("chatId", 10003L)).setup().get();
    ChatActivityTest.post("FimSendMsg", ChatActivityTest.token("13800000003"), "{\"id\":\"cs3\",\"conversationId\":\"10001_10003\",\"fromUser\":\"10003\",\"toUser\":\"10001\","
        + "\"type\":0,\"data\":\"吃饭补贴\",\"cloudData\":\"{\\\"activityType\\\":1,\\\"params\\\":\\\"HavingDinnersActivity\\\",\\\"btnDes\\\":\\\"看看\\\"}\"}");
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(unnamed.ChatMessageHelper.PULL_MILLIS));
    StubServerRule.await(() -> ChatActivityTest.shown(c).contains("吃饭补贴\n[看看]"));
    ChatActivityTest.tap(c, "吃饭补贴\n[看看]");
    android.content.Intent open = org.robolectric.Shadows.shadowOf(c).getNextStartedActivity();
    assertEquals(HavingDinnersActivity.class.getName(), open.getComponent().getClassName());
    HavingDinnersActivity a = Robolectric.buildActivity(HavingDinnersActivity.class, open).setup().get();
    ProgressBar bar = a.findViewById(R.id.progress_view);
    StubServerRule.await(() -> bar.getProgress() > 0);
    assertEquals(20, bar.getProgress());
    assertEquals(100, bar.getMax());
  }
}
