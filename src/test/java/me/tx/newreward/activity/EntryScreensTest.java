package me.tx.newreward.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ReportModel;
import unnamed.RowItemBinding;

/** Job 20: the daily-tasks and follow-circle entries show the server's lists in their first-commit bindings. */
@RunWith(RobolectricTestRunner.class)
public class EntryScreensTest {
  private ReportModel model;

  @Before
  public void setUp() throws Exception { model = StubServerRule.start(); }

  @After
  public void tearDown() { StubServerRule.stop(model); }

  @Test
  public void dailyTasksListTheServersDailyTasks() throws Exception {
    DailyTasksActivity a = Robolectric.buildActivity(DailyTasksActivity.class).setup().get();
    StubServerRule.await(() -> a.binding.taskList.getChildCount() > 0);
    String first = model.GetEntryTasks(3, 1, 50).blockingFirst().getInnerData().get(0).getRewardTitle();
    RowItemBinding row = androidx.databinding.DataBindingUtil.getBinding(a.binding.taskList.getChildAt(0));
    assertEquals(first, row.titleText.getText().toString());
    assertEquals(View.GONE, a.binding.emptyText.getVisibility());
  }
  @Test
  public void followCircleListsTheServersPostsUnderItsHeader() throws Exception {
    FollowCircleActivity a = Robolectric.buildActivity(FollowCircleActivity.class).setup().get();
    StubServerRule.await(() -> a.binding.recyclerView.getChildCount() > 0);
    String first = model.GetEntryTasks(4, 1, 20).blockingFirst().getInnerData().get(0).getRewardTitle();
    RowItemBinding row = androidx.databinding.DataBindingUtil.getBinding(a.binding.recyclerView.getChildAt(0));
    assertEquals(first, row.titleText.getText().toString());
    assertEquals("动态圈", a.binding.titleBar.titleText.getText().toString());
  }
}
