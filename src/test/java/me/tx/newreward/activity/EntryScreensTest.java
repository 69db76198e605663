/*
 * Checks that the daily-tasks and follow-circle screens show the stub server's lists. Each test
 * compares the first row's bound title with the first item the repository's GetEntryTasks returns
 * for the same list. The follow circle only has content after the user follows publisher 10002
 * through FollowShop, and a refresh after unfollowing empties it. Group rows are checked by the
 * class and groupId of the intent they start.
 */
package me.tx.newreward.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.tx.newreward.stubserver.StubServer;
import unnamed.ReportModel;
import unnamed.RowItemBinding;

/** Home entries: the daily-tasks and follow-circle entries show the server's lists in their first-commit bindings. */
@RunWith(RobolectricTestRunner.class)
public class EntryScreensTest {
  /**
   * Repository from StubServerRule.start. Its calls see the same server state the activities read.
   */
  private ReportModel model;

  @Before
  public void setUp() throws Exception { model = StubServerRule.start(); }

  @After
  public void tearDown() { StubServerRule.stop(model); }

  @Test
  public void dailyTasksListTheServersDailyTasks() throws Exception {
    DailyTasksActivity a = Robolectric.buildActivity(DailyTasksActivity.class).setup().get();
    // The list fills asynchronously, so the test waits until at least one row is laid out.
    StubServerRule.await(() -> a.binding.taskList.getChildCount() > 0);
    // The server's first daily task, read through the repository, gives the title the first row
    // must show.
    String first = model.GetEntryTasks(3, 1, 50).blockingFirst().getInnerData().get(0).getRewardTitle();
    // The row's binding is recovered from its root view, so the row must have been inflated
    // through data binding.
    RowItemBinding row = androidx.databinding.DataBindingUtil.getBinding(a.binding.taskList.getChildAt(0));
    assertEquals(first, row.titleText.getText().toString());
    assertEquals(View.GONE, a.binding.emptyText.getVisibility());
  }
  @Test
  public void followCircleListsTheServersPostsUnderItsHeader() throws Exception {
    // Following 10002 first gives the follow circle something to list.
    model.FollowShop(10002, true).blockingFirst();
    FollowCircleActivity a = Robolectric.buildActivity(FollowCircleActivity.class).setup().get();
    StubServerRule.await(() -> a.binding.recyclerView.getChildCount() > 0);
    String first = model.GetEntryTasks(4, 1, 20).blockingFirst().getInnerData().get(0).getRewardTitle();
    RowItemBinding row = androidx.databinding.DataBindingUtil.getBinding(a.binding.recyclerView.getChildAt(0));
    assertEquals(first, row.titleText.getText().toString());
    assertEquals("动态圈", a.binding.titleBar.titleText.getText().toString());
  }

  @Test
  public void followCircleDropsAPublisherOnceUnfollowed() throws Exception {
    model.FollowShop(10002, true).blockingFirst();
    FollowCircleActivity a = Robolectric.buildActivity(FollowCircleActivity.class).setup().get();
    StubServerRule.await(() -> a.binding.recyclerView.getChildCount() > 0);
    model.FollowShop(10002, false).blockingFirst();
    // After unfollowing, a refresh must leave no rows at all.
    a.viewModel.onRefreshCommand.execute();
    StubServerRule.await(() -> a.binding.recyclerView.getChildCount() == 0);
    assertEquals(0, a.binding.recyclerView.getChildCount());
  }

  @Test
  public void groupRowsOfDailyTasksAndCircleOpenTheGroup() throws Exception {
    // addGroup returns the new group's id for tasks 1001 and 1002. The first row of each list is
    // then expected to open that group.
    long group = StubServer.addGroup("周末任务组", 1001, 1002);
    model.FollowShop(10002, true).blockingFirst();
    DailyTasksActivity daily = Robolectric.buildActivity(DailyTasksActivity.class).setup().get();
    FollowCircleActivity circle = Robolectric.buildActivity(FollowCircleActivity.class).setup().get();
    StubServerRule.await(() -> daily.binding.taskList.getChildCount() > 0 && circle.binding.recyclerView.getChildCount() > 0);
    for (RecyclerView list : new RecyclerView[] {daily.binding.taskList, circle.binding.recyclerView}) {
      list.getChildAt(0).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      // The application's shadow is queried, so the started intent is found whichever context
      // started it.
      Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      assertEquals(TaskGroupDetailActivity.class.getName(), next.getComponent().getClassName());
      assertEquals(group, next.getLongExtra("groupId", 0));
    }
  }
}
