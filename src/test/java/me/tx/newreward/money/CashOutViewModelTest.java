/*
 * Tests CashOutViewModel against the stub server: a valid Alipay cash-out, the amount checks and
 * their messages, and the real-name step before a WeChat cash-out. open builds the view model from
 * the app's AppViewModelFactory and sets the cash-out type. It then waits until the allowed types
 * and a positive balance have loaded. Events are observed with observeForever, so no lifecycle
 * owner is needed.
 */
package me.tx.newreward.money;

import static me.tx.newreward.money.MoneyTestSupport.serve;
import static me.tx.newreward.money.MoneyTestSupport.toast;
import static me.tx.newreward.money.MoneyTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.concurrent.atomic.AtomicReference;

import me.tx.newreward.activity.RechargeRecordActivity;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.entity.UserAliInfoEntity;
import me.tx.newreward.viewmodel.CashOutViewModel;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ReportModel;

@RunWith(RobolectricTestRunner.class)
public class CashOutViewModelTest {
  @After
  public void tearDown() { MoneyTestSupport.stop(); }

  private CashOutViewModel open(int cashOutType) throws Exception {
    RechargeRecordActivity host = Robolectric.buildActivity(RechargeRecordActivity.class).setup().get();
    CashOutViewModel vm = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(CashOutViewModel.class);
    vm.initCashOutType(cashOutType);
    // A balance above zero is the sign that loading finished, so a user whose balance is zero
    // would time out here.
    waitFor(() -> vm.canCashOutType.get() != null && vm.balance.get() > 0);
    return vm;
  }

  // cash-out: an Alipay cash-out of a valid amount lowers the balance on the server and on screen
  @Test
  public void aliCashOutLowersTheBalance() throws Exception {
    ReportModel model = serve("13800000002");
    CashOutViewModel vm = open(1);
    assertEquals(500, vm.balance.get(), 0.001);
    AtomicReference<UserAliInfoEntity> info = new AtomicReference<>();
    vm.events.aliInfoEvent.observeForever(info::set);
    // Pay type 1 is the route that raises aliInfoEvent, and the WeChat test uses 0.
    vm.setpayType(1);
    vm.cashoutMoney.set("12.5");
    vm.doCashOut();
    // The cash-out first asks for Alipay details through aliInfoEvent, and updateUserAliInfo then
    // completes it.
    waitFor(() -> info.get() != null);
    vm.updateUserAliInfo("13800000002", "任务商家");
    waitFor(() -> vm.balance.get() < 500);
    // 500 minus 12.5 gives 487.5, both on screen and on the server, and the amount field is then
    // cleared.
    assertEquals(487.5, vm.balance.get(), 0.001);
    assertEquals(487.5, model.GetUserCapital().blockingFirst().getInnerData().getAmount(), 0.001);
    assertEquals("", vm.cashoutMoney.get());
  }

  // the amount rules: minimum by kind, whole yuan for commission, not above what may be cashed out
  @Test
  public void refusedAmountsShowTheirMessage() throws Exception {
    serve("13800000001");
    CashOutViewModel vm = open(1);
    // With no pay type chosen, that message comes before the amount is looked at.
    assertEquals("请选择提现方式", vm.checkAmount("5"));
    vm.setpayType(1);
    assertEquals("请输入提现金额", vm.checkAmount(""));
    // With type 1 set, 0.2 is under the 0.3 minimum and 10.01 is above what this user may cash
    // out, while 10 passes.
    assertEquals("最低提现0.3元", vm.checkAmount("0.2"));
    assertEquals("可提现余额不足", vm.checkAmount("10.01"));
    assertNull(vm.checkAmount("10"));
    // Text that is not a number is reported by doCashOut as a toast.
    vm.cashoutMoney.set("abc");
    vm.doCashOut();
    waitFor(() -> toast() != null);
    assertEquals("请输入正确的提现金额", toast());
    // Cash-out type 0 has a minimum of 1 and needs a whole number, so 0.5 and 1.5 are both
    // refused.
    vm.initCashOutType(0);
    assertEquals("最低提现1元", vm.checkAmount("0.5"));
    assertEquals("提现金额须为整数", vm.checkAmount("1.5"));
  }

  // WeChat cash-out needs the real-name check first; the screen is asked to send the user there
  @Test
  public void weChatCashOutAsksForRealName() throws Exception {
    serve("13800000002");
    CashOutViewModel vm = open(1);
    AtomicReference<String> hint = new AtomicReference<>();
    vm.events.realNameEvent.observeForever(hint::set);
    vm.setpayType(0);
    vm.cashoutMoney.set("5");
    vm.doCashOut();
    // Checked straight after doCashOut with no wait, so the event must be raised synchronously.
    assertNotNull(hint.get());
  }
}
