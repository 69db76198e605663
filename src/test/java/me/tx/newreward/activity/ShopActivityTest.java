/*
 * Tests ShopActivity against a stub server, covering the owner's header, the shop's task list,
 * following, and search within the shop. StubServerRule.start returns the ReportModel in use and
 * StubServerRule.stop releases it after each test. open() builds the activity with a shop id and
 * then waits until the view model has loaded what that test reads.
 */
package me.tx.newreward.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import me.tx.newreward.R;
import unnamed.ReportModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest {
  private ReportModel model;

  @Before
  public void setUp() throws Exception { model = StubServerRule.start(); }

  @After
  public void tearDown() { StubServerRule.stop(model); }

  private ShopActivity open(long shopId) throws Exception {
    // The intent carries the "shopId" and "vipType" extras read by the activity.
    ShopActivity a = Robolectric.buildActivity(ShopActivity.class, new Intent().putExtra("shopId", shopId).putExtra("vipType", 2)).setup().get();
    // The header entity is always awaited. Only for shop 10002 does the wait also require task
    // items, because the other tests read that shop's task list.
    StubServerRule.await(() -> a.viewModel.entity.get() != null && (shopId != 10002 || !a.viewModel.itemShopViewModels.isEmpty()));
    return a;
  }

  @Test
  public void shopShowsTheOwnerAndTasksAndFollows() throws Exception {
    ShopActivity a = open(10002);
    assertEquals("任务商家", ((TextView) a.findViewById(R.id.shop_nick)).getText().toString());
    assertEquals("ID:10002", ((TextView) a.findViewById(R.id.shop_id)).getText().toString());
    // The stub returns 20 tasks for shop 10002 on the first load.
    assertEquals(20, a.viewModel.itemShopViewModels.size());
    View followed = a.findViewById(R.id.shop_followed);
    assertEquals(View.GONE, followed.getVisibility());
    a.findViewById(R.id.shop_follow).performClick();
    // The follow is confirmed by the server before the "followed" mark becomes visible, so the
    // test waits for it.
    StubServerRule.await(() -> followed.getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, a.findViewById(R.id.shop_follow).getVisibility());
    assertEquals(1090, model.FollowShop(10001, true).blockingFirst().getStateCode()); // not oneself
    ShopActivity mine = open(10001);
    // 10001 is the logged-in user's own shop, so neither the follow button nor the followed mark
    // is shown.
    assertEquals(View.GONE, mine.findViewById(R.id.shop_follow).getVisibility());
    assertEquals(View.GONE, mine.findViewById(R.id.shop_followed).getVisibility());
  }

  @Test
  public void searchListsTheShopsTasksOfThatProject() throws Exception {
    ShopActivity a = open(10002);
    ((TextView) a.findViewById(R.id.shop_search_input)).setText("项目4");
    a.findViewById(R.id.shop_search_btn).performClick();
    // The search replaces the list with the server's matches, so the test waits for the size to
    // change.
    StubServerRule.await(() -> a.viewModel.itemShopViewModels.size() == 7);
    assertEquals(7, a.viewModel.itemShopViewModels.size()); // 项目4, 项目40..45
  }
}
