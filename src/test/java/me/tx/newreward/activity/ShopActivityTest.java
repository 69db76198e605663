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
    ShopActivity a = Robolectric.buildActivity(ShopActivity.class, new Intent().putExtra("shopId", shopId).putExtra("vipType", 2)).setup().get();
    StubServerRule.await(() -> a.viewModel.entity.get() != null && (shopId != 10002 || !a.viewModel.itemShopViewModels.isEmpty()));
    return a;
  }

  @Test
  public void shopShowsTheOwnerAndTasksAndFollows() throws Exception {
    ShopActivity a = open(10002);
    assertEquals("任务商家(10002)", ((TextView) a.findViewById(R.id.shop_nick)).getText().toString());
    assertEquals(20, a.viewModel.itemShopViewModels.size());
    TextView follow = a.findViewById(R.id.shop_follow);
    follow.performClick();
    StubServerRule.await(() -> "已关注".contentEquals(follow.getText()));
    assertEquals("已关注", follow.getText().toString());
    assertEquals(1090, model.FollowShop(10001, true).blockingFirst().getStateCode()); // not oneself
    assertEquals(View.GONE, open(10001).findViewById(R.id.shop_follow).getVisibility());
  }
}
