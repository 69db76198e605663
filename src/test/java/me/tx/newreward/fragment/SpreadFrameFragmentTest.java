/*
 * Tests the spread tab: how its toolbar and tabs respond to Messenger broadcasts, and how its
 * pages show the stub server's spread data. The first test sends page-change and transparency
 * messages on Messenger's default instance, then checks the tab position and toolbar alpha after
 * idling the main looper. The second waits on each page's counts and lists. setUp signs in the
 * seeded user, and each test hosts a fresh SpreadFrameFragment in a plain activity.
 */
package me.tx.newreward.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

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
import me.tx.newreward.viewmodel.frament.SpreadFrameViewModel;
import unnamed.Messenger;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SpreadFrameFragmentTest {
  @Before
  public void setUp() throws Exception { TabTestSupport.startLoggedIn(); }

  @After
  public void tearDown() { TabTestSupport.stop(); }

  @Test
  public void spreadBarTurnsTransparentAndTabFollowsPageChangeMessages() {
    SpreadFrameFragment spread = TabTestSupport.host(new SpreadFrameFragment());
    TabLayout tabs = spread.getView().findViewById(R.id.spread_tabs);
    Toolbar bar = spread.getView().findViewById(R.id.spread_toolbar);
    // Idling runs the fragment's posted work before the title and the three tabs are read.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("推广", ((TextView) spread.getView().findViewById(R.id.spread_title)).getText().toString());
    assertEquals(3, tabs.getTabCount());

    // Messages are matched by token: the value 2 on the page-change token selects the third tab,
    // and the value 1 on the transparency key clears the toolbar background.
    Messenger.getDefault().send(2, "SpreadTabPageChange");
    Messenger.getDefault().send(1, SpreadFrameViewModel.spreadBarTransparentKey);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, tabs.getSelectedTabPosition());
    // An alpha of 0 is fully transparent. Sending 0 on the same key brings it back to 255, which
    // is fully opaque.
    assertEquals(0, bar.getBackground().getAlpha());
    Messenger.getDefault().send(0, SpreadFrameViewModel.spreadBarTransparentKey);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(255, bar.getBackground().getAlpha());
  }

  // spread tab: each spread page shows the stub server's data (counts, invitees with progress, rewards, templates)
  @Test
  public void spreadPagesShowServerData() throws Exception {
    SpreadFrameFragment spread = TabTestSupport.host(new SpreadFrameFragment());
    android.view.View root = spread.getView();
    // The first-level count of 2 is the sign the summary loaded, after which the second-level and
    // active counts of 1 are read directly.
    TabTestSupport.waitFor(() -> root.findViewById(R.id.tv_level1_count) != null && "2".equals(text(root, R.id.tv_level1_count)));
    assertEquals("1", text(root, R.id.tv_level2_count));
    assertEquals("1", text(root, R.id.tv_active_count));
    androidx.recyclerview.widget.RecyclerView users = root.findViewById(R.id.spread_user_list);
    // The adapter count and the attached child count are waited on separately, since rows attach
    // to the list only after the adapter reports its items.
    TabTestSupport.waitFor(() -> users.getAdapter() != null && users.getAdapter().getItemCount() == 2);
    TabTestSupport.waitFor(() -> users.getChildCount() == 2);
    // Each invitee row holds its stage list two ViewGroups below the row view, so this path
    // depends on the row layout.
    androidx.recyclerview.widget.RecyclerView stages = (androidx.recyclerview.widget.RecyclerView) ((android.view.ViewGroup) ((android.view.ViewGroup) users.getChildAt(0)).getChildAt(0)).getChildAt(0);
    // Stages sit in a three-column grid, and the third stage of the first invitee is shown as done
    // with a check mark.
    assertEquals(3, ((androidx.recyclerview.widget.GridLayoutManager) stages.getLayoutManager()).getSpanCount());
    TabTestSupport.waitFor(() -> stages.getChildCount() == 3);
    assertEquals("完成任务 ✓", ((TextView) stages.getChildAt(2)).getText().toString());

    TabLayout level = root.findViewById(R.id.mTabLayout);
    // Choosing the second level tab reloads the same invitee list, which then holds one entry.
    level.getTabAt(1).select();
    TabTestSupport.waitFor(() -> users.getAdapter().getItemCount() == 1);

    androidx.recyclerview.widget.RecyclerView rewards = root.findViewById(R.id.spread_reward_list);
    TabTestSupport.waitFor(() -> rewards.getAdapter() != null && rewards.getAdapter().getItemCount() == 1);
    // Measuring and laying out attaches the reward row, so getChildAt(0) can read it.
    rewards.measure(0, 0);
    rewards.layout(0, 0, 1000, 1000);
    assertEquals(true, ((TextView) rewards.getChildAt(0)).getText().toString().contains("小红"));

    ((TabLayout) root.findViewById(R.id.spread_tabs)).getTabAt(2).select();
    // The third spread tab inflates the template page only when selected, so the list is looked up
    // once it exists.
    TabTestSupport.waitFor(() -> root.findViewById(R.id.spread_template_list) != null);
    androidx.recyclerview.widget.RecyclerView templates = root.findViewById(R.id.spread_template_list);
    TabTestSupport.waitFor(() -> templates.getAdapter() != null && templates.getAdapter().getItemCount() == 2);
  }

  /**
   * Assumes the view with that id is a TextView.
   */
  private static String text(android.view.View root, int id) { return ((TextView) root.findViewById(id)).getText().toString(); }
}
