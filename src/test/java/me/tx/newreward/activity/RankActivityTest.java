/*
 * Drives the rank screen under Robolectric against the stub server that StubServerRule starts
 * before each test and stops after it, using the ReportModel it returns. Envelopes are opened
 * through that model under different logins. A fresh RankActivity is then built, so its first load
 * already sees those earnings. Assertions read the view model's rank items, the bound text of the
 * list rows, and the logged-in account's own position and amount.
 */
package me.tx.newreward.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import me.tx.newreward.R;
import unnamed.RankItemViewModel;
import unnamed.ReportModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RankActivityTest {
  private ReportModel model;

  @Before
  public void setUp() throws Exception { model = StubServerRule.start(); }

  @After
  public void tearDown() { StubServerRule.stop(model); }

  /**
   * Builds and sets up the activity, then blocks until its first rank response is in rankData, so
   * callers can read items and views without racing the load.
   */
  private RankActivity open() throws Exception {
    RankActivity a = Robolectric.buildActivity(RankActivity.class).setup().get();
    StubServerRule.await(() -> a.viewModel.rankData.get() != null);
    return a;
  }

  @Test
  public void rankWithTwoEarnersShowsTwoTopPlacesAndMine() throws Exception {
    // No envelope has been opened yet, so the ranking holds no items and the own-position label
    // shows its not-ranked text.
    RankActivity empty = open();
    assertEquals(0, empty.viewModel.items.size());
    assertEquals("未上榜", ((TextView) empty.findViewById(R.id.rank_mine_pos)).getText().toString());

    model.PassWordLogin("13800000003", "123456").blockingFirst();
    assertEquals(200, model.ReceiveRedenvelopes(30010).blockingFirst().getStateCode()); // 1.50
    model.PassWordLogin("13800000001", "123456").blockingFirst();
    assertEquals(200, model.ReceiveRedenvelopes(30000).blockingFirst().getStateCode()); // 0.50

    // The account ending 03 earned 1.50 and the logged-in account ending 01 earned 0.50, so the
    // other account heads the board. The own row therefore reads second place with ¥0.50, and two
    // earners give exactly the first two item types.
    RankActivity a = open();
    List<Object> types = new ArrayList<>();
    for (RankItemViewModel vm : a.viewModel.items) types.add(vm.getItemType());
    assertEquals(List.of("RANKTP1", "RANKTP2"), types);
    RecyclerView list = a.findViewById(R.id.recycler);
    assertEquals("官方客服", ((TextView) list.getChildAt(0).findViewById(R.id.rank_nick)).getText().toString());
    assertEquals("第2名", ((TextView) a.findViewById(R.id.rank_mine_pos)).getText().toString());
    assertEquals("¥0.50元", ((TextView) a.findViewById(R.id.rank_mine_money)).getText().toString());
  }

  @Test
  public void countTabRanksByEnvelopesOpened() throws Exception {
    model.PassWordLogin("13800000003", "123456").blockingFirst();
    model.ReceiveRedenvelopes(30020).blockingFirst(); // 2.50
    model.PassWordLogin("13800000001", "123456").blockingFirst();
    model.ReceiveRedenvelopes(30001).blockingFirst(); // 0.75
    model.ReceiveRedenvelopes(30010).blockingFirst(); // 1.50
    // By money the other account leads with 2.50, against 0.75 + 1.50 = 2.25 for the logged-in
    // account, and that 2.25 is what its own description shows.
    RankActivity a = open();
    RecyclerView list = a.findViewById(R.id.recycler);
    assertEquals("本期赚取 2.25", ((TextView) a.findViewById(R.id.rank_des)).getText().toString());
    assertEquals("官方客服", ((TextView) list.getChildAt(0).findViewById(R.id.rank_nick)).getText().toString());
    ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(1).view.performClick();
    // The second tab ranks by envelopes opened, where the logged-in account's two beat one. The
    // wait is for user 10001 to come first before the nickname and the count of 2 are checked.
    StubServerRule.await(() -> a.viewModel.rankData.get().getTop1UserId() == 10001);
    assertEquals("小明", ((TextView) list.getChildAt(0).findViewById(R.id.rank_nick)).getText().toString());
    assertEquals("本期完成 2", ((TextView) a.findViewById(R.id.rank_des)).getText().toString());
  }
}
