/*
 * Drives the money screens themselves through Robolectric activities and their views, with the
 * stub server behind them: cash-out, real-name binding, recharge, moving an opened red envelope's
 * money, dates in lists, the WeChat H5 pay page and the entry to the real-name change. Each test
 * calls serve to start the server and sign in one of two phone accounts, sets view state as a user
 * would, clicks, then uses waitFor until a toast, a view's text or a view-model field changes.
 * Results are checked both on screen and on fresh ReportModel data, and tearDown signs out and
 * stops the server.
 */
package me.tx.newreward.money;

import static me.tx.newreward.money.MoneyTestSupport.serve;
import static me.tx.newreward.money.MoneyTestSupport.toast;
import static me.tx.newreward.money.MoneyTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import me.tx.newreward.R;
import me.tx.newreward.activity.CashoutActivity;
import me.tx.newreward.activity.IdCardActivity;
import me.tx.newreward.activity.IdCardChangeActivity;
import me.tx.newreward.activity.PropInvalidActivity;
import me.tx.newreward.activity.RechargeActivity;
import me.tx.newreward.activity.RechargeRecordActivity;
import me.tx.newreward.activity.RedenvelopesActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import static org.robolectric.Shadows.shadowOf;
import unnamed.ReportModel;

@RunWith(RobolectricTestRunner.class)
public class MoneyScreensTest {
  @After
  public void tearDown() { MoneyTestSupport.stop(); }

  @Test
  // cash-out on its screen: a refused amount shows its message, an Alipay cash-out lowers the balance
  public void cashOutScreen() throws Exception {
    ReportModel model = serve("13800000002");
    // The screen gets cashOutType 1 as an extra; the account 13800000002 starts this screen with a
    // balance of 500.00.
    CashoutActivity a = Robolectric.buildActivity(CashoutActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), CashoutActivity.class).putExtra("cashOutType", 1)).setup().get();
    TextView balance = a.findViewById(R.id.tv_cash_balance);
    // The balance arrives asynchronously, so the test waits for the exact text before asserting on
    // it.
    waitFor(() -> "500.00".equals(balance.getText().toString()));
    assertEquals("500.00", balance.getText().toString());
    ((RadioButton) a.findViewById(R.id.rb_cash_ali)).setChecked(true);
    ((EditText) a.findViewById(R.id.et_cash_amount)).setText("0.1");
    // 0.1 is below the 0.3 minimum, so the screen refuses it twice over: with a toast and with the
    // same text in cl_container, which is read here as a TextView.
    a.findViewById(R.id.tv_cash_submit).performClick();
    waitFor(() -> toast() != null);
    assertEquals("最低提现0.3元", toast());
    assertTrue(((TextView) a.findViewById(R.id.cl_container)).getText().toString().contains("最低提现0.3元"));
    ((EditText) a.findViewById(R.id.et_cash_amount)).setText("20");
    a.findViewById(R.id.tv_cash_submit).performClick();
    // A valid amount opens a form for the Alipay name and account in the window's decor view and
    // not in the content view, so the lookups go through getDecorView, and the test waits until
    // the form is attached.
    waitFor(() -> a.getWindow().getDecorView().findViewById(R.id.aliname) != null);
    ((EditText) a.getWindow().getDecorView().findViewById(R.id.aliname)).setText("任务商家");
    ((EditText) a.getWindow().getDecorView().findViewById(R.id.aliaccount)).setText("13800000002");
    a.getWindow().getDecorView().findViewById(R.id.confirm).performClick();
    // 500.00 less the 20 cashed out gives 480.00, checked on screen and again as the capital
    // amount the server reports.
    waitFor(() -> "480.00".equals(balance.getText().toString()));
    assertEquals("480.00", balance.getText().toString());
    assertEquals(480, model.GetUserCapital().blockingFirst().getInnerData().getAmount(), 0.001);
  }

  @Test
  // real name on its screen: name and number reach the server, the screen turns to "bound"
  public void idCardScreen() throws Exception {
    ReportModel model = serve("13800000001");
    IdCardActivity a = Robolectric.buildActivity(IdCardActivity.class).setup().get();
    TextView tip = a.findViewById(R.id.tip_text);
    // Waits until tip_text is filled, a sign that the screen's first load finished before any
    // input is typed.
    waitFor(() -> tip.getText().length() > 0);
    ((EditText) a.findViewById(R.id.et_real_name)).setText("张三");
    ((EditText) a.findViewById(R.id.et_id_card)).setText("11010519491231002X");
    // The confirm click only shows a MaterialDialog; the check is sent when its positive button is
    // pressed.
    a.findViewById(R.id.tv_confirm_idcard).performClick();
    ((MaterialDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    waitFor(() -> "实名验证成功".equals(toast()));
    assertEquals("实名验证成功", toast());
    // tv_bound has its own wait, since the success toast alone does not show that the view has
    // been updated.
    waitFor(() -> a.findViewById(R.id.tv_bound).getVisibility() == android.view.View.VISIBLE);
    assertEquals(android.view.View.VISIBLE, a.findViewById(R.id.tv_bound).getVisibility());
  }

  // recharge on its screen: the balance counts up, an Alipay order is recorded and ends where the SDK ends here
  @Test
  public void rechargeScreen() throws Exception {
    ReportModel model = serve("13800000001");
    me.tx.newreward.activity.RechargeActivity a = Robolectric.buildActivity(me.tx.newreward.activity.RechargeActivity.class).setup().get();
    TextView balance = a.findViewById(R.id.tv_recharge_balance);
    // Waits for the view model's raw value 10.0, then advances the main looper by 1.5 s so the
    // counting balance view can reach its formatted end value of 10.00.
    waitFor(() -> "10.0".equals(a.viewModel.userMoney.get()));
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
    assertEquals("10.00", balance.getText().toString());
    ((RadioButton) a.findViewById(R.id.rb_recharge_input)).setChecked(true);
    ((RadioButton) a.findViewById(R.id.rb_pay_ali)).setChecked(true);
    ((android.widget.CheckBox) a.findViewById(R.id.cb_recharge_agree)).setChecked(true);
    ((EditText) a.findViewById(R.id.et_recharge_money)).setText("25");
    ((View) a.findViewById(R.id.tv_pay_now).getParent()).performClick();
    // Under Robolectric the Alipay app is absent, so the payment ends as cancelled with that
    // reason, yet the first recharge record still holds the 25 just ordered.
    waitFor(() -> toast() != null && toast().startsWith("已取消支付"));
    assertEquals("已取消支付:未安装支付宝", toast());
    assertEquals(25, model.GetRechargeRecords(1, 20).blockingFirst().getInnerData().get(0).getMoney(), 0.001);
  }

  // an opened red envelope is commission: the detail's cash-out moves it to the recharge balance
  @Test
  public void openedEnvelopeIsTransferredFromItsDetail() throws Exception {
    ReportModel model = serve("13800000001");
    model.ReceiveRedenvelopes(30010).blockingFirst(); // 1.50
    // Opens the envelope detail for task 1002; clicking red_cash_out only records a started
    // intent, which the test takes from the shadow and launches itself as CashoutActivity.
    RedenvelopesActivity r = Robolectric.buildActivity(RedenvelopesActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), RedenvelopesActivity.class).putExtra("rewardTaskId", 1002L)).setup().get();
    waitFor(() -> r.viewModel.entity.get() != null);
    r.findViewById(R.id.red_cash_out).performClick();
    CashoutActivity a = Robolectric.buildActivity(CashoutActivity.class, shadowOf(r).getNextStartedActivity()).setup().get();
    TextView balance = a.findViewById(R.id.tv_cash_balance);
    waitFor(() -> "1.50".equals(balance.getText().toString()));
    ((RadioButton) a.findViewById(R.id.rb_cash_transfer)).setChecked(true);
    ((EditText) a.findViewById(R.id.et_cash_amount)).setText("1");
    a.findViewById(R.id.tv_cash_submit).performClick();
    waitFor(() -> "转账成功".equals(toast()));
    // Moving 1 out of 1.50 leaves 0.50 on this screen, and the recharge capital of this account
    // goes from 10 to 11.
    assertEquals("0.50", balance.getText().toString());
    assertEquals(11, model.GetUserCapital().blockingFirst().getInnerData().getAmount(), 0.001);
  }

  // times show as dates: a recharge record's, and an expired prop's end, which reads as expired
  @Test
  public void timesShowAsDates() throws Exception {
    ReportModel model = serve("13800000001");
    // A fixed timestamp and its SHA-256 hash together with the device id register dev-1, which
    // AliPay then uses to record a 12-yuan order.
    long ts = 1700000000L;
    model.UpLoadDeviceId(ts, MoneyTestSupport.sha256("dev-1" + ts)).blockingFirst();
    model.AliPay(12, "dev-1").blockingFirst();
    RechargeRecordActivity records = Robolectric.buildActivity(RechargeRecordActivity.class).setup().get();
    androidx.recyclerview.widget.RecyclerView list = records.findViewById(R.id.record_list);
    waitFor(() -> list.getChildCount() == 1);
    // The single row's text must end in a line shaped yyyy-MM-dd HH:mm, so a raw epoch number
    // would fail.
    assertTrue(((TextView) list.getChildAt(0)).getText().toString().matches("(?s).*\\n\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
    // With invalidMode true the screen lists expired props, and their state text is 已过期 followed
    // by the end date.
    PropInvalidActivity props = Robolectric.buildActivity(PropInvalidActivity.class, new Intent().putExtra("invalidMode", true)).setup().get();
    waitFor(() -> !props.viewModel.items.isEmpty());
    String expired = ((TextView) ((androidx.recyclerview.widget.RecyclerView) props.findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.prop_state)).getText().toString();
    assertTrue(expired, expired.matches("已过期 \\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
  }

  // the WeChat pay mode is the server's setting: mode 1 pays on the server's H5 page
  @Test
  public void weChatPayModeIsTheServersSetting() throws Exception {
    // Set before serve so WeChat pay type 1 is in force; the finally block clears it so later
    // tests get the default again.
    System.setProperty("newreward.weChatPayType", "1");
    try {
      serve("13800000001");
      RechargeActivity a = Robolectric.buildActivity(RechargeActivity.class).setup().get();
      waitFor(() -> a.viewModel.payTypeEntity.get() != null);
      ((RadioButton) a.findViewById(R.id.rb_recharge_input)).setChecked(true);
      ((RadioButton) a.findViewById(R.id.rb_pay_wechat)).setChecked(true);
      ((android.widget.CheckBox) a.findViewById(R.id.cb_recharge_agree)).setChecked(true);
      ((EditText) a.findViewById(R.id.et_recharge_money)).setText("25");
      ((View) a.findViewById(R.id.tv_pay_now).getParent()).performClick();
      // In mode 1 the pay click opens the server's H5 page through a started intent, so the test
      // waits for that rather than for a toast.
      waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
      String url = shadowOf(a).getNextStartedActivity().getDataString();
      assertTrue(url.startsWith(ReportModel.baseUrl() + "pay/h5?order="));
      // Fetches the page from the stub server and checks three things on it: the amount 25.00, the
      // order number taken from after the '=' in the URL, and the unpaid state.
      String page = new String(new java.net.URL(url).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
      assertTrue(page, page.contains("金额:25.00元") && page.contains("订单号:" + url.substring(url.indexOf('=') + 1)) && page.contains("状态:待支付"));
    } finally {
      System.clearProperty("newreward.weChatPayType");
    }
  }

  // a bound real name not yet changed offers the change entry, which opens the change screen
  @Test
  public void boundUnchangedNameOffersTheChange() throws Exception {
    ReportModel model = serve("13800000001");
    // Binds the name directly, so the screen opens already bound without going through the dialog
    // flow.
    model.UserIdCardCheck("11010519491231002X", "张三").blockingFirst();
    IdCardActivity a = Robolectric.buildActivity(IdCardActivity.class).setup().get();
    waitFor(() -> a.viewModel.idCardBound.get());
    View change = a.findViewById(R.id.tv_change_idcard);
    assertEquals(View.VISIBLE, change.getVisibility());
    change.performClick();
    // The click only records the start in the shadow; the assertion compares the started
    // component's class name.
    assertEquals(IdCardChangeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
  }
}
