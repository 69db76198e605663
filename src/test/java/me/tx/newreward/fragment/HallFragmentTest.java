/*
 * Tests the hall tab against the stub server: tasks listed 20 per page under category tabs,
 * loading a further page, filtering by category, and opening a task or a task group from a row.
 * Each test hosts a fresh HallFragment in a plain activity through TabTestSupport. It polls with
 * waitFor, which fails the test if its condition still does not hold after 250 rounds of 20 ms,
 * about five seconds.
 */
package me.tx.newreward.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import me.tx.newreward.R;
import me.tx.newreward.app.App;
import me.tx.newreward.stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HallFragmentTest {
  @Before
  public void setUp() throws Exception { TabTestSupport.startLoggedIn(); }

  @After
  public void tearDown() { TabTestSupport.stop(); }

  @Test
  public void hallListsServerTasksByCategoryPagesAndOpensATask() throws Exception {
    HallFragment hall = TabTestSupport.host(new HallFragment());
    RecyclerView list = hall.getView().findViewById(R.id.hall_recycler);
    TabLayout tabs = hall.getView().findViewById(R.id.hall_tabs);
    // The first page holds 20 rows, and six tabs are loaded, with the all-tasks tab first.
    TabTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 20 && tabs.getTabCount() == 6);
    assertEquals("全部", tabs.getTabAt(0).getText().toString());

    // loadMore is reached through the fragment-scoped ViewModelProviders store. The count reaching
    // 40 shows this is the instance bound to the list.
    androidx.lifecycle.ViewModelProviders.of(hall).get(me.tx.newreward.viewmodel.frament.HallFragmentViewModel.class).loadMore();
    TabTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 40);

    tabs.getTabAt(2).select();
    String category = tabs.getTabAt(2).getText().toString();
    // The third tab's category matches 9 stub tasks, and each row's text starts with its category.
    TabTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 9);
    // Measuring and laying out at 1080 by 1920 attaches the rows, so getChildAt can return them.
    list.measure(0, 0);
    list.layout(0, 0, 1080, 1920);
    TextView first = (TextView) list.getChildAt(0);
    assertTrue(first.getText().toString().startsWith(category));

    first.performClick();
    Intent open = shadowOf(hall.requireActivity()).getNextStartedActivity();
    assertEquals("me.tx.newreward.activity.TaskDetialActivity", open.getComponent().getClassName());
    // Ordinary task ids from the stub server are above 1000.
    assertTrue(open.getLongExtra("rewardId", 0) > 1000);
  }

  @Test
  public void aGroupRowOpensTheGroupScreen() throws Exception {
    // A group added with no task ids still appears as a row whose text contains the group title.
    long group = StubServer.addGroup("任务组");
    HallFragment hall = TabTestSupport.host(new HallFragment());
    RecyclerView list = hall.getView().findViewById(R.id.hall_recycler);
    TabTestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);
    list.measure(0, 0);
    list.layout(0, 0, 1080, 1920);
    // Each row whose text contains the group title is clicked.
    for (int i = 0; i < list.getChildCount(); i++) if (((TextView) list.getChildAt(i)).getText().toString().contains("任务组")) list.getChildAt(i).performClick();
    Intent open = shadowOf(hall.requireActivity()).getNextStartedActivity();
    assertEquals("me.tx.newreward.activity.TaskGroupDetailActivity", open.getComponent().getClassName());
    assertEquals(group, open.getLongExtra("rewardId", 0));
  }
}
