/*
 * Tests RechargeViewModel against the stub server, with its UI events wired up by hand. open sets
 * up a RechargeRecordActivity host, routes the pay events to PayHelper and the device check to
 * DeviceCheckHelper, loads the pay types and agrees to the terms, so a test starts ready to pay.
 * records fetches the server's first page of recharge records, which shows which orders were made
 * and in which order.
 */
package me.tx.newreward.money;

import static me.tx.newreward.money.MoneyTestSupport.serve;
import static me.tx.newreward.money.MoneyTestSupport.toast;
import static me.tx.newreward.money.MoneyTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.List;

import me.tx.newreward.activity.RechargeRecordActivity;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.entity.ApiRechargeRecord;
import me.tx.newreward.entity.CanPayTypeEntity;
import me.tx.newreward.viewmodel.RechargeViewModel;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.DeviceCheckCallback;
import unnamed.DeviceCheckHelper;
import unnamed.PayHelper;
import unnamed.ReportModel;

@RunWith(RobolectricTestRunner.class)
public class RechargeViewModelTest {
  /**
   * The host that the pay helpers and the device check act on, and whose shadow shows which
   * activities were started.
   */
  private RechargeRecordActivity host;

  @After
  public void tearDown() { MoneyTestSupport.stop(); }

  /** The view model wired to the pay SDKs and the device check as RechargeActivity wires it. */
  private RechargeViewModel open() throws Exception {
    host = Robolectric.buildActivity(RechargeRecordActivity.class).setup().get();
    RechargeViewModel vm = AppViewModelFactory.getInstance(host.getApplication()).create(RechargeViewModel.class);
    vm.uiChange.aliPayEvent.observeForever(e -> PayHelper.aliPay(host, e));
    vm.uiChange.weChatAppPayEvent.observeForever(e -> PayHelper.weChatPay(host, e));
    vm.uiChange.weChatH5PayEvent.observeForever(e -> PayHelper.weChatH5Pay(host, e));
    vm.uiChange.weChatMiniAppPayEvent.observeForever(e -> PayHelper.weChatMiniAppPay(host, e));
    // When the device check hands over an id, the override confirms the QuerySure carried by the
    // event so the payment goes on; upload calls go back into the view model.
    vm.uiChange.deviceCheckEvent.observeForever(sure -> new DeviceCheckHelper().startCheck(host, new DeviceCheckCallback() {
      @Override public void getDeviceId(String deviceId) { super.getDeviceId(deviceId); sure.getiSure().Ok(); }
      @Override public void upLoadDeviceId(long id, String deviceId) { vm.upLoadDeviceId(id, deviceId); }
    }));
    vm.loadData();
    // Pay types must have loaded before any pay click; agreement is set last so the first rule in
    // checkPay passes.
    waitFor(() -> vm.payTypeEntity.get() != null);
    vm.onXyAgree(true);
    return vm;
  }

  private static List<ApiRechargeRecord> records(ReportModel model) {
    return model.GetRechargeRecords(1, 20).blockingFirst().getInnerData();
  }

  // recharge: each pay type goes through the device check to an order the server records, then as far as the SDK goes here
  @Test
  public void eachPayTypeRecordsAnOrder() throws Exception {
    ReportModel model = serve("13800000001");
    RechargeViewModel vm = open();
    // Pay type 2 goes through Alipay, which is absent here, so an order is recorded with pay type
    // 2 and then cancelled.
    vm.setpayType(2);
    vm.payMoney.set("20");
    vm.onPayNowClick.execute();
    waitFor(() -> toast() != null);
    assertEquals("已取消支付:未安装支付宝", toast());
    assertEquals(2, records(model).get(0).getPayType());
    // Pay type 1 with the default WeChat mode asks for the WeChat app, and the attempt makes the
    // second record.
    vm.setpayType(1);
    vm.onPayNowClick.execute();
    waitFor(() -> records(model).size() == 2 && "请先安装微信".equals(toast()));
    assertEquals("请先安装微信", toast());
    // Setting WeChat pay type 1 locally turns the same click into an H5 page whose URL ends with
    // the id of the first listed record, the third order.
    CanPayTypeEntity h5 = new CanPayTypeEntity();
    h5.setWeChatPayType(1);
    vm.payTypeEntity.set(h5);
    vm.onPayNowClick.execute();
    waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
    Intent page = shadowOf(host).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, page.getAction());
    assertEquals(unnamed.ReportModel.baseUrl() + "pay/h5?order=" + records(model).get(0).getId(), page.getDataString());
    assertEquals(3, records(model).size());
  }

  // the rules before an order, and the real-name check the server asks for above 1000 yuan
  @Test
  public void refusedPaymentsSayWhy() throws Exception {
    serve("13800000001");
    RechargeViewModel vm = open();
    // checkPay returns the first rule that fails, or null when all pass, in this order: agreement,
    // pay type, amount present, at least 1 yuan.
    vm.onXyAgree(false);
    assertEquals("请先阅读并同意充值协议", vm.checkPay());
    vm.onXyAgree(true);
    assertEquals("请选择支付方式", vm.checkPay());
    vm.setpayType(1);
    assertEquals("请输入充值金额", vm.checkPay());
    vm.payMoney.set("0.5");
    assertEquals("最低充值1元", vm.checkPay());
    // The third preset item sets the amount to 50, which the next line replaces with 1000.
    vm.itemViewModels.get(2).clickCommand.execute();
    assertEquals("50", vm.payMoney.get());
    vm.payMoney.set("1000");
    assertNull(vm.checkPay());
    // 1000 passes checkPay, yet the pay click raises faceCheckEvent carrying that amount of 1000.
    Integer[] face = {null};
    vm.uiChange.faceCheckEvent.observeForever(m -> face[0] = m);
    vm.onPayNowClick.execute();
    waitFor(() -> face[0] != null);
    assertEquals(Integer.valueOf(1000), face[0]);
  }
}
