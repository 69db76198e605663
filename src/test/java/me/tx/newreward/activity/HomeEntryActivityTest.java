/*
 * Tests two home entries. The one-hour audit list pages through the server's tasks and keeps only
 * those with an audit time of at most 60. The bidding entry, opened from the home screen's "竞标"
 * text, lists the repository's bids by falling price, and its first row opens that bid's task.
 */
package me.tx.newreward.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Locale;

import me.tx.newreward.R;
import me.tx.newreward.entity.BiddingEntity;

import unnamed.ReportModel;

@RunWith(RobolectricTestRunner.class)
public class HomeEntryActivityTest {
  private ReportModel model;

  @Before
  public void setUp() throws Exception { model = StubServerRule.start(); }

  @After
  public void tearDown() { StubServerRule.stop(model); }

  @Test
  public void oneHourAuditPagesOnlyTasksAuditedWithinAnHour() throws Exception {
    OneHourAuditActivity a = Robolectric.buildActivity(OneHourAuditActivity.class).setup().get();
    // The first page holds 20 rows.
    StubServerRule.await(() -> a.viewModel.rewards.size() == 20);
    a.viewModel.onLoadMoreCommand.execute();
    StubServerRule.await(() -> a.viewModel.rewards.size() > 20);
    // One load-more brings the total to 23, so the second page adds 3.
    assertEquals(23, a.viewModel.rewards.size());
    // Every row, from either page, has an audit value of at most 60.
    for (unnamed.TaskItemViewModel row : a.viewModel.rewards) assertTrue(row.entity.get().getAuditArg() <= 60);
  }

  @Test
  public void homeBiddingEntryListsPlacedTasksByBidAndARowOpensItsTask() throws Exception {
    MainRunActivity home = Robolectric.buildActivity(MainRunActivity.class).setup().get();
    // The entry is found by its text anywhere under the home window's decor view.
    find(home.getWindow().getDecorView(), "竞标").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    BiddingActivity a = Robolectric.buildActivity(BiddingActivity.class, next).setup().get();
    RecyclerView list = a.findViewById(R.id.recycler_view);
    StubServerRule.await(() -> list.getChildCount() > 0);
    List<BiddingEntity> bids = model.GetBiddingList().blockingFirst().getInnerData();
    // The server has 9 bids, and each one's price is no higher than the one before it.
    assertEquals(9, bids.size());
    for (int i = 1; i < bids.size(); i++) assertTrue(bids.get(i - 1).getPrice() >= bids.get(i).getPrice());
    // The first row's text is its rank, title and price with two decimals, e.g. a price of 12.5
    // shows as "¥12.50".
    assertEquals(String.format(Locale.CHINA, "1. %s  竞价 ¥%.2f", bids.get(0).getTitle(), bids.get(0).getPrice()), ((TextView) list.getChildAt(0)).getText().toString());
    list.getChildAt(0).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Intent task = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(TaskDetialActivity.class.getName(), task.getComponent().getClassName());
    // The task screen gets the bid's taskId as its rewardId extra.
    assertEquals(bids.get(0).getTaskId(), task.getLongExtra("rewardId", 0));
  }

  /**
   * Depth-first search that returns the first TextView whose text equals the given one, or null
   * when none does.
   */
  private static View find(View v, String text) {
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      View f = find(((ViewGroup) v).getChildAt(i), text);
      if (f != null) return f;
    }
    return null;
  }
}
