/*
 * Tests the funds-detail and recharge-record screens against the stub server. Each test signs in a
 * seeded user through MoneyTestSupport.serve and makes balance changes through the model:
 * cash-outs, payments, an envelope, a prop and a published task. It then opens the screen and
 * reads rows through row. tearDown stops the server through MoneyTestSupport.
 */
package me.tx.newreward.money;

import static me.tx.newreward.money.MoneyTestSupport.serve;
import static me.tx.newreward.money.MoneyTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import me.tx.newreward.activity.CapitalDetailActivity;
import me.tx.newreward.activity.RechargeRecordActivity;
import me.tx.newreward.entity.reward.ReleaseTaskEntity;
import me.tx.newreward.entity.reward.StepEntity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ReportModel;

@RunWith(RobolectricTestRunner.class)
public class CapitalDetailActivityTest {
  @After
  public void tearDown() { MoneyTestSupport.stop(); }

  /**
   * Creates a holder of view type 0 and binds position i by hand, so any row can be read without
   * laying out the list. Each row view is expected to be a single TextView.
   */
  private static String row(RecyclerView list, int i) {
    RecyclerView.ViewHolder h = list.getAdapter().createViewHolder(list, 0);
    list.getAdapter().bindViewHolder(h, i);
    return ((TextView) h.itemView).getText().toString();
  }

  // funds detail pages by balance type, the tab picked by findType and switched by the tabs
  @Test
  public void fundsDetailShowsTheLinesOfTheChosenBalance() throws Exception {
    ReportModel model = serve("13800000002");
    // Cash-outs need Alipay details on file, so these are stored first.
    model.UpdateUserAliInfo("任务商家", "13800000002").blockingFirst();
    // Twenty-one cash-outs, each shown as a -1.00 line, exceed the first page of 20 by one, so
    // loadMore brings the count to exactly 21.
    for (int i = 0; i < 21; i++) assertEquals(200, model.CashOut(1, 1, 1, 0).blockingFirst().getStateCode());
    CapitalDetailActivity activity = Robolectric.buildActivity(CapitalDetailActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), CapitalDetailActivity.class).putExtra("findType", 1)).setup().get();
    RecyclerView list = activity.findViewById(me.tx.newreward.R.id.record_list);
    waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);
    assertTrue(row(list, 0), row(list, 0).startsWith("支付宝提现  -1.00元"));
    activity.viewModel.onLoadMore.execute();
    waitFor(() -> list.getAdapter().getItemCount() == 21);
    assertEquals(21, list.getAdapter().getItemCount());
    ((com.google.android.material.tabs.TabLayout) activity.findViewById(me.tx.newreward.R.id.tab_layout)).getTabAt(0).select();
    waitFor(() -> list.getAdapter().getItemCount() == 0);
    assertEquals(0, list.getAdapter().getItemCount());
  }

  // recharge records list the orders the server recorded, newest first
  @Test
  public void rechargeRecordsListTheOrders() throws Exception {
    ReportModel model = serve("13800000001");
    // The device id is registered with a fixed timestamp and the value that
    // MoneyTestSupport.sha256 gives for the id joined to that timestamp, here the string
    // dev-11700000000. Both payments then name the same device.
    long ts = 1700000000L;
    model.UpLoadDeviceId(ts, MoneyTestSupport.sha256("dev-1" + ts)).blockingFirst();
    model.AliPay(12, "dev-1").blockingFirst();
    model.WeChatAppPay(30, "dev-1").blockingFirst();
    RechargeRecordActivity activity = Robolectric.buildActivity(RechargeRecordActivity.class).setup().get();
    RecyclerView list = activity.findViewById(me.tx.newreward.R.id.record_list);
    waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
    // The later WeChat order is listed first and is still unpaid.
    assertTrue(row(list, 0), row(list, 0).startsWith("微信充值 30.00元  待支付"));
    assertTrue(row(list, 1), row(list, 1).startsWith("支付宝充值 12.00元"));
  }

  // every balance change has its line under its balance: envelope (commission), prop (recharge balance), publishing (prepay)
  @Test
  public void eachTabListsWhatWasDone() throws Exception {
    ReportModel model = serve("13800000001");
    // One change per balance tab: an envelope, a prop purchase and a published task. lines holds
    // the expected text for tab indexes 0, 1 and 2.
    model.ReceiveRedenvelopes(30000).blockingFirst();
    model.BuyProp(2, 1).blockingFirst();
    ReleaseTaskEntity e = new ReleaseTaskEntity();
    e.setProjectName("测试项目"); e.setRewardTitle("关注公众号"); e.setMarketPrice("1"); e.setRewardQuota("3");
    model.ReleaseTask(e, java.util.Collections.singletonList(new StepEntity())).blockingFirst();
    CapitalDetailActivity activity = Robolectric.buildActivity(CapitalDetailActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), CapitalDetailActivity.class).putExtra("findType", 2)).setup().get();
    RecyclerView list = activity.findViewById(me.tx.newreward.R.id.record_list);
    com.google.android.material.tabs.TabLayout tabs = activity.findViewById(me.tx.newreward.R.id.tab_layout);
    String[] lines = {"领取红包  +0.50元", "购买道具  -2.00元", "发布任务  -3.00元"};
    // The wait compares the row against the line for the tab that is currently selected, so a list
    // left over from the previous tab cannot satisfy it.
    for (int tab = 2; tab >= 0; tab--) {
      tabs.getTabAt(tab).select();
      waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 && row(list, 0).startsWith(lines[tabs.getSelectedTabPosition()]));
      // Each row is its amount line, a newline and a yyyy-MM-dd HH:mm time. The plus sign is
      // escaped because it is a regex quantifier.
      assertTrue(row(list, 0), row(list, 0).matches(lines[tab].replace("+", "\\+") + "\\n\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
    }
  }
}
