package me.tx.newreward.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ReportModel;

@RunWith(RobolectricTestRunner.class)
public class HomeEntryActivityTest {
  private ReportModel model;

  @Before
  public void setUp() throws Exception { model = StubServerRule.start(); }

  @After
  public void tearDown() { StubServerRule.stop(model); }

  private static String text(android.app.Activity a, int i) {
    ViewGroup root = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    return ((TextView) root.getChildAt(i)).getText().toString();
  }

  @Test
  public void oneHourAuditPagesOnlyTasksAuditedWithinAnHour() throws Exception {
    OneHourAuditActivity a = Robolectric.buildActivity(OneHourAuditActivity.class).setup().get();
    StubServerRule.await(() -> a.viewModel.rewards.size() == 20);
    a.viewModel.onLoadMoreCommand.execute();
    StubServerRule.await(() -> a.viewModel.rewards.size() > 20);
    assertEquals(23, a.viewModel.rewards.size());
    for (unnamed.TaskItemViewModel row : a.viewModel.rewards) assertTrue(row.entity.get().getAuditArg() <= 60);
  }

  @Test
  public void biddingListsOnlyPlacedTasksHighestFirst() throws Exception {
    BiddingActivity a = Robolectric.buildActivity(BiddingActivity.class).setup().get();
    StubServerRule.await(() -> !a.viewModel.listText.get().isEmpty());
    String text = text(a, 1);
    assertTrue(text, text.startsWith("下载任务45\n下载任务30\n下载任务15\n关注任务42\n"));
    assertEquals(9, text.split("\n").length);
  }
}
