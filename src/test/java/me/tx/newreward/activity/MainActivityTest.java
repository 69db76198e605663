/*
 * Robolectric tests that start MainRunActivity against the stub server. They check the launcher
 * entry, the bottom tab bar and the home list's rows, type filter and paging. They also check the
 * home entries that open other screens and the unread badge. startHome waits until the home list
 * holds more than its header rows. Rows are then found by their visible text through find() and
 * clicked through their parent view. Some tests log in through the demo repository first, because
 * guests and logged-in users get different behaviour. The local waitFor advances the looper clock
 * as well as sleeping, so delayed posts also run.
 */
package me.tx.newreward.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import me.tx.newreward.R;
import me.tx.newreward.app.AppRepositories;
import me.tx.newreward.stubserver.StubServer;

// a tall screen, so the home list lays out its header rows and first tasks
@Config(qualifiers = "w360dp-h1600dp")
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Before
  public void setUp() throws Exception {
    // The shared start helper brings up the server and the app data layer before each test.
    me.tx.newreward.fragment.TabTestSupport.startServer();
  }

  @After
  public void tearDown() { StubServer.stop(); }

  @Test
  public void launcherIsMainRunWithoutSplash() {
    // The query is limited to this package, and the first resolved activity must be
    // MainRunActivity, so no splash screen comes before it.
    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("me.tx.newreward");
    List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
    assertEquals(MainRunActivity.class.getName(), found.get(0).activityInfo.name);
  }

  @Test
  public void launcherShowsMainScreenWithTabs() {
    MainRunActivity activity = Robolectric.buildActivity(MainRunActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    RadioGroup tabs = activity.findViewById(R.id.tab_group);
    // The bar must hold five buttons, with the home tab checked at start.
    assertEquals(5, tabs.getChildCount());
    assertEquals("首页", ((RadioButton) tabs.getChildAt(0)).getText().toString());
    assertEquals(R.id.tab_home, tabs.getCheckedRadioButtonId());
    assertTrue(activity.findViewById(R.id.fragment_container).isShown());
    // check() fires the group's listener, and the fragment switch it posts only commits after the
    // idle below.
    tabs.check(R.id.tab_hall);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.getSupportFragmentManager().getFragments().stream()
        .anyMatch(f -> f instanceof me.tx.newreward.fragment.HallFragment && f.isVisible()));
    tabs.check(R.id.tab_mine);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.getSupportFragmentManager().getFragments().stream()
        .anyMatch(f -> f instanceof unnamed.MineFrameFragment && f.isVisible()));
  }

  /**
   * More than 3 items means the task rows have arrived after the three header rows.
   */
  private MainRunActivity startHome() {
    MainRunActivity activity = Robolectric.buildActivity(MainRunActivity.class).setup().get();
    RecyclerView list = activity.findViewById(R.id.recycler_view);
    waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 3);
    return activity;
  }

  @Test
  public void homeListShowsTheServersTasks() {
    RecyclerView list = startHome().findViewById(R.id.recycler_view);
    // 3 header rows, the 45 seeded tasks (one page), the "more" row
    assertEquals(49, list.getAdapter().getItemCount());
    // find() only walks views that exist, so the last seeded title must be bound to a laid-out
    // row, which the tall screen qualifier makes room for.
    assertTrue(find(list, "下载任务45") != null);
  }

  @Test
  public void taskTypeReloadsPageOneKeepingHeaders() {
    MainRunActivity activity = startHome();
    RecyclerView list = activity.findViewById(R.id.recycler_view);
    TabLayout types = activity.findViewById(R.id.type_tabs);
    // Selecting the second type tab triggers a reload filtered by that category.
    types.getTabAt(1).select();
    // category 1: 9 of the 45 seeded tasks
    waitFor(() -> list.getAdapter().getItemCount() == 13);
    assertEquals(13, list.getAdapter().getItemCount());
  }

  @Test
  public void taskTypeAfterALoadMoreStartsAgainAtPageOne() {
    MainRunActivity activity = startHome();
    RecyclerView list = activity.findViewById(R.id.recycler_view);
    ((me.tx.newreward.fragment.MainFrameFragment) activity.getSupportFragmentManager().getFragments().get(0)).initViewModel().loadMoreCommand.execute();
    // page 2 is empty: a second "more" row
    waitFor(() -> list.getAdapter().getItemCount() == 50);
    ((TabLayout) activity.findViewById(R.id.type_tabs)).getTabAt(1).select();
    // Going back to 13 means the extra "more" row from page 2 was dropped and paging restarted at
    // page 1 under the new type.
    waitFor(() -> list.getAdapter().getItemCount() == 13);
    assertEquals(13, list.getAdapter().getItemCount());
  }

  @Test
  public void gamesSendGuestsToLoginAndOpenForUsers() {
    MainRunActivity activity = startHome();
    ((View) find(activity.findViewById(R.id.recycler_view), "试玩").getParent()).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // As a guest, the game row sends the user to LoginActivity.
    assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

    // blockingFirst waits for the login to finish, so the same row click then sees a logged-in
    // user.
    AppRepositories.provideDemoRepository().PassWordLogin("13800000001", "123456").blockingFirst();
    ((View) find(activity.findViewById(R.id.recycler_view), "试玩").getParent()).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("me.tx.newreward.activity.GameActivity", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void quickAuditEntryOpensOneHourAuditWithServerTasks() {
    // The quick-audit entry in the home list must open OneHourAuditActivity, built from the intent
    // it sent.
    OneHourAuditActivity audit = openEntry("速审", OneHourAuditActivity.class);
    waitFor(() -> audit.binding.recyclerView.getChildCount() > 0);
    me.tx.newreward.entity.RewardEntity first = audit.viewModel.rewards.get(0).entity.get();
    // The first task's audit argument must be at most 60, and its title must be shown in the list.
    assertTrue(first.getAuditArg() <= 60);
    assertTrue(find(audit.binding.recyclerView, first.getRewardTitle()) != null);
  }

  @Test
  public void browseEntryListsFollowTasksAndARowOpensItsTask() {
    BrowseMakeMoneyActivity browse = openEntry("浏览", BrowseMakeMoneyActivity.class);
    waitFor(() -> browse.binding.recyclerView.getChildCount() > 0);
    assertEquals("浏览赚钱", browse.binding.includedBar.titleText.getText().toString());
    browse.binding.recyclerView.getChildAt(0).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(TaskDetialActivity.class.getName(), next.getComponent().getClassName());
    // The detail screen receives the clicked task as the "entity" parcelable, with the same id as
    // the first browse row and category 3.
    me.tx.newreward.entity.RewardEntity task = next.getParcelableExtra("entity");
    assertEquals(browse.viewModel.rewards.get(0).entity.get().getId(), task.getId());
    assertEquals(3, task.getCategoryID());
  }

  @Test
  public void gameDownloadItemOpensTheGameChooser() {
    AppRepositories.provideDemoRepository().PassWordLogin("13800000001", "123456").blockingFirst();
    MainRunActivity activity = startHome();
    ((me.tx.newreward.fragment.MainFrameFragment) activity.getSupportFragmentManager().getFragments().get(0)).initViewModel().enterClick(9);
    shadowOf(Looper.getMainLooper()).idle();
    ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
    // The game chooser is checked as the last child added to the decor view.
    assertTrue(decor.getChildAt(decor.getChildCount() - 1) instanceof me.tx.newreward.ui.centerpopupview.PopupGameChoseCenter);
  }

  /**
   * Finds the home-list row by its label, clicks its parent and checks the class the started
   * intent targets. It then builds that activity from the intent so its own lifecycle and loading
   * run.
   */
  private <T extends android.app.Activity> T openEntry(String label, Class<T> type) {
    MainRunActivity activity = startHome();
    ((View) find(activity.findViewById(R.id.recycler_view), label).getParent()).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(type.getName(), next.getComponent().getClassName());
    return Robolectric.buildActivity(type, next).setup().get();
  }

  @Test
  public void homeGroupRowOpensTheGroupWithItsTasks() {
    // The group and its two task ids are added on the server before the home screen loads, so the
    // first fetch includes it.
    StubServer.addGroup("周末任务组", 1001, 1002);
    RecyclerView list = startHome().findViewById(R.id.recycler_view);
    // The list only creates views for rows near the viewport, so it scrolls to position 14 to
    // bring the group row into layout before searching.
    list.scrollToPosition(14);
    waitFor(() -> find(list, "周末任务组") != null);
    ((View) find(list, "周末任务组").getParent()).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    TaskGroupDetailActivity group = Robolectric.buildActivity(TaskGroupDetailActivity.class, next).setup().get();
    // Two rows match the two task ids the group was created with.
    waitFor(() -> group.binding.recyclerView.getChildCount() == 2);
    assertEquals("周末任务组", group.binding.barBinding.titleView.getText().toString());
    assertTrue(find(group.binding.recyclerView, "注册任务1") != null && find(group.binding.recyclerView, "关注任务2") != null);
    assertTrue(find(group.binding.container, "总赏金 ¥4.00，已赚 ¥0.00") != null);
  }

  @Test
  public void homeShowsTheUnreadMessageCount() {
    // The badge is only expected for a logged-in user, so the login runs before the home screen
    // opens.
    AppRepositories.provideDemoRepository().PassWordLogin("13800000001", "123456").blockingFirst();
    TextView unread = startHome().findViewById(R.id.unread_text);
    waitFor(() -> unread.getVisibility() == View.VISIBLE);
    assertEquals("3", unread.getText().toString());
  }

  /**
   * Polls up to 250 rounds. Each round advances the main looper 20 ms and sleeps 20 ms of real
   * time so background replies can land. It never fails on its own, and the caller's assertions
   * catch a timeout.
   */
  private static void waitFor(BooleanSupplier condition) {
    for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    // The final 100 ms advance lets trailing delayed work, such as layout after the last update,
    // run before the caller asserts.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
  }

  /**
   * Depth-first search for the first TextView whose text equals the given string. contentEquals
   * compares the CharSequence, so styled text matches as well. Returns null if no view matches.
   */
  private static TextView find(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        TextView found = find(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }
}
