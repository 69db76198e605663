/*
 * Covers the props screen in two modes and buying props in SaleActivity, all against the stub
 * server. PropInvalidActivity lists usable cards when opened from the mine tab's entry, and
 * expired and used cards when opened with invalidMode. The helpers open it and wait for items,
 * read each row's item type, and tap a row's use button, scrolling first, with or without the
 * confirm step. Because tests share one repository, cards used earlier in a test show up later in
 * the invalid list, and purchases change the balance checked afterwards.
 */
package me.tx.newreward.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.tx.newreward.R;
import me.tx.newreward.entity.prop.PropEntity;
import unnamed.ContainerViewModel;
import unnamed.ReportModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PropAndSaleTest {
  private ReportModel model;

  @Before
  public void setUp() throws Exception { model = StubServerRule.start(); }

  @After
  public void tearDown() { StubServerRule.stop(model); }

  /**
   * Starts from an Intent with invalidMode set to true. For the usable list it swaps in whatever
   * Intent the mine tab's couponCommand posts, so that mode depends on what the entry sends.
   * Either way it waits until the list has items.
   */
  private PropInvalidActivity props(boolean invalidMode) throws Exception {
    Intent open = new Intent().putExtra("invalidMode", true);
    if (!invalidMode) { // the mine tab's props entry
      me.tx.newreward.viewmodel.frament.MineFrameViewModel mine = new me.tx.newreward.viewmodel.frament.MineFrameViewModel(org.robolectric.RuntimeEnvironment.getApplication(), model);
      mine.couponCommand.execute();
      open = mine.getUC().getStartActivityEvent().getValue();
    }
    PropInvalidActivity a = Robolectric.buildActivity(PropInvalidActivity.class, open).setup().get();
    StubServerRule.await(() -> !a.viewModel.items.isEmpty());
    return a;
  }

  /**
   * Returns each row's item type in list order, which gives a short picture of the grouping, such
   * as a list beginning with CANUSED.
   */
  private static List<Object> types(PropInvalidActivity a) {
    List<Object> l = new ArrayList<>();
    for (ContainerViewModel vm : a.viewModel.items) l.add(vm.getItemType());
    return l;
  }

  /**
   * Rows far down have no view holder until scrolled into view, so it scrolls first and polls
   * until the holder exists before clicking.
   */
  private void tapUse(PropInvalidActivity a, int row) throws Exception {
    RecyclerView list = a.findViewById(R.id.recycler);
    list.scrollToPosition(row);
    StubServerRule.await(() -> list.findViewHolderForAdapterPosition(row) != null);
    list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.prop_use).performClick();
  }

  /**
   * Confirms through tv_confirm, which is looked up on the activity after the tap.
   */
  private void use(PropInvalidActivity a, int row) throws Exception {
    tapUse(a, row);
    a.findViewById(R.id.tv_confirm).performClick();
  }

  @Test
  public void usingEachCardReachesTheServerAndMovesItByState() throws Exception {
    PropInvalidActivity a = props(false);
    // The usable list starts with 14 rows, with a usable card first.
    assertEquals(14, a.viewModel.items.size());
    assertEquals("CANUSED", types(a).get(0));
    assertEquals("VIP体验卡", ((TextView) ((RecyclerView) a.findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.prop_name)).getText().toString());
    use(a, 0); // VIP card: used up, leaves the list
    StubServerRule.await(() -> a.viewModel.items.size() == 13);
    // After the VIP card leaves, the reward bonus card moves up to row 0, so row 0 is used again.
    use(a, 0); // reward bonus card: stays, now in use
    StubServerRule.await(() -> a.viewModel.items.get(0).c.get().getIsUse() == 1);
    assertEquals(1, model.GetUserRewardBonusUserBuff().blockingFirst().getInnerData().getPropType());
    // The bonus card stays at row 0 while in use, so the shop card is now at row 1.
    use(a, 1); // shop card: asks the server for the mall
    StubServerRule.await(() -> a.viewModel.events.payRequestEvent.getValue() != null);
    // The mall request's path carries the logged-in user's id.
    assertTrue(a.viewModel.events.payRequestEvent.getValue().getPath().contains("uid=10001"));

    // The same repository is used, so this list reflects the state after the uses above.
    PropInvalidActivity invalid = props(true);
    assertEquals(List.of("EXPIRE", "USED", "USED"), types(invalid));
    PropEntity vip = invalid.viewModel.items.get(2).c.get();
    assertEquals(3, vip.getPropType());
    // In invalid mode row 2, whose prop type is 3, shows no use button.
    assertEquals(View.GONE, ((RecyclerView) invalid.findViewById(R.id.recycler)).getChildAt(2).findViewById(R.id.prop_use).getVisibility());
  }

  @Test
  public void navigateCardsSayWhereTheyAreUsed() throws Exception {
    PropInvalidActivity a = props(false);
    // Only tapUse is called, with no confirm, because these cards just show a toast.
    tapUse(a, 12); // 发布卡, type 0
    StubServerRule.await(() -> "请在发布任务时使用该道具".equals(LoginTestSupport.lastToast()));
    assertEquals("请在发布任务时使用该道具", LoginTestSupport.lastToast());
    tapUse(a, 13); // 置顶加时卡, type 2
    StubServerRule.await(() -> "请在任务置顶时使用该道具".equals(LoginTestSupport.lastToast()));
    assertEquals("请在任务置顶时使用该道具", LoginTestSupport.lastToast());
  }

  @Test
  public void buyingAPropLowersTheBalanceAndShortBalanceIsRefused() throws Exception {
    SaleActivity a = Robolectric.buildActivity(SaleActivity.class).setup().get();
    RecyclerView list = a.findViewById(R.id.recycler);
    // The sale list renders four items once loaded.
    StubServerRule.await(() -> list.getChildCount() == 4);
    list.getChildAt(0).findViewById(R.id.sale_buy).performClick(); // VIP card, 3 yuan
    StubServerRule.await(() -> a.findViewById(R.id.sale_total) != null && ((TextView) a.findViewById(R.id.sale_total)).length() > 0);
    a.findViewById(R.id.sale_plus).performClick();
    // One press of plus makes the quantity 2, so the total is 2 × 3 = 6.00.
    StubServerRule.await(() -> "合计6.00元".contentEquals(((TextView) a.findViewById(R.id.sale_total)).getText()));
    a.findViewById(R.id.sale_submit).performClick();
    StubServerRule.await(() -> a.findViewById(R.id.sale_submit) == null); // closed once bought
    // 4 is left after paying 6.00, so the account started with 10.
    assertEquals(4, StubServerRule.balance(model), 1e-9);
    // 16 props are held afterwards, which is the 14 seen in the usable list plus the 2 just
    // bought.
    assertEquals(16, model.GetPropCounts(20, 1).blockingFirst().getInnerData().size());

    list.getChildAt(0).findViewById(R.id.sale_buy).performClick();
    StubServerRule.await(() -> a.findViewById(R.id.sale_submit) != null);
    a.findViewById(R.id.sale_plus).performClick();
    a.findViewById(R.id.sale_submit).performClick(); // 6 yuan > 4: refused, popup stays
    // The condition never holds, so this only gives the refused purchase's response time to arrive
    // before the popup is checked.
    StubServerRule.await(() -> false);
    assertNotNull(a.findViewById(R.id.sale_submit));
    assertEquals(4, StubServerRule.balance(model), 1e-9);
    // A direct BuyProp call for the same amount is also refused, shown by a state code other than
    // 200.
    assertFalse(model.BuyProp(1, 2).blockingFirst().getStateCode() == 200);
  }
}
