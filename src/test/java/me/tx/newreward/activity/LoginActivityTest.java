/*
 * Robolectric tests that drive LoginActivity through its SMS tab, password tab, WeChat button and
 * agreement link against a local stub server. The server is started fresh before each test and
 * stopped after it. Each test opens the activity with a "startActivity" extra and picks a tab
 * through page(). It then types and clicks, and polls with waitFor until the asynchronous replies
 * have run on the main looper. Finally it checks the latest toast, the user stored in the demo
 * repository and the next activity started. The stored user is shared state, so LoginTestSupport
 * clears it both at setup and at teardown.
 */
package me.tx.newreward.activity;

import static me.tx.newreward.activity.LoginTestSupport.lastToast;
import static me.tx.newreward.activity.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import me.tx.newreward.R;
import me.tx.newreward.app.AppRepositories;
import me.tx.newreward.data.wechat.WechatApi;
import me.tx.newreward.stubserver.StubServer;
import me.tx.newreward.ui.MyUrlSpan;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
  /**
   * Set by open() and read by page() and every test, so open() must run before any view lookup.
   */
  private LoginActivity activity;

  /**
   * A new server per test keeps SMS codes, bans and logins from leaking between tests.
   */
  @Before
  public void setUp() throws Exception {
    LoginTestSupport.startServer();
  }

  @After
  public void tearDown() {
    LoginTestSupport.stop();
  }

  /**
   * The tests pass 1 when they expect MainActivity after login and 0 when the agreement is not yet
   * accepted and the login screen only closes.
   */
  private void open(int startActivity) {
    Intent intent = new Intent().putExtra("startActivity", startActivity);
    ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class, intent).setup();
    activity = c.get();
    // setup() runs the lifecycle up to resumed, and idling then drains the posted main-thread work
    // so the fragments exist before any findViewById.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private void type(int id, String text) {
    ((EditText) activity.findViewById(id)).setText(text);
  }

  /**
   * Index 0 maps to ShortMsgFragment and any other index to PasswordFragment. The root view of the
   * first attached fragment of that class is returned, or null if none is attached, which makes
   * the caller's lookups throw.
   */
  private View page(int index) {
    ((com.google.android.material.tabs.TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(index).select();
    // Selecting a tab only posts the fragment switch, so the looper must idle before the fragment
    // list is read.
    shadowOf(Looper.getMainLooper()).idle();
    Class<?> type = index == 0 ? me.tx.newreward.fragment.login.ShortMsgFragment.class : me.tx.newreward.fragment.login.PasswordFragment.class;
    for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
    return null;
  }

  // SMS login: phone + SMS code (seeded user with a password) -> user saved, main screen, login closed
  @Test
  public void smsLoginSavesTheUserAndEntersTheMainScreen() throws Exception {
    // Opening with 1 means a successful login should start MainActivity.
    open(1);
    View sms = page(0);
    ((EditText) sms.findViewById(R.id.phone_input)).setText("13800000001");
    sms.findViewById(R.id.send_code_button).performClick();
    // The code is read back from the stub server instead of being hard-coded, so the test waits
    // until the server holds one and the countdown shows the request was accepted.
    waitFor(() -> StubServer.smsCode("13800000001") != null && sms.findViewById(R.id.count_down_text).getVisibility() == View.VISIBLE);
    ((EditText) sms.findViewById(R.id.code_input)).setText(StubServer.smsCode("13800000001"));
    // shadow_container is the view that acts as the login button on both tabs.
    sms.findViewById(R.id.shadow_container).performClick();
    // The activity finishing marks a completed login, so the assertions below run only after the
    // saved user is written.
    waitFor(activity::isFinishing);
    assertEquals("10001", AppRepositories.provideDemoRepository().getUser().getUserId());
    assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }

  // the SMS count-down: the send button hides for 60 s, the seconds count down, then it comes back
  @Test
  public void sendCodeCountsDownSixtySeconds() throws Exception {
    open(1);
    View sms = page(0);
    sms.findViewById(R.id.send_code_button).performClick();
    // An empty phone field gives a validation toast and starts no countdown.
    assertEquals("请输入手机号", lastToast());
    ((EditText) sms.findViewById(R.id.phone_input)).setText("12345");
    sms.findViewById(R.id.send_code_button).performClick();
    // A five-digit number fails the format check the same way.
    assertEquals("请输入正确的手机号", lastToast());
    ((EditText) sms.findViewById(R.id.phone_input)).setText("13900000009");
    sms.findViewById(R.id.send_code_button).performClick();
    TextView countDown = sms.findViewById(R.id.count_down_text);
    waitFor(() -> countDown.getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, sms.findViewById(R.id.send_code_button).getVisibility());
    assertEquals("60s后重新发送", countDown.getText().toString());
    // The paused looper clock is advanced instead of sleeping, so after 30 simulated seconds the
    // label reads 60 - 30 = 30.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
    assertEquals("30s后重新发送", countDown.getText().toString());
    // Another 31 seconds makes 61 in total, past the 60-second window, so the send button returns
    // and the countdown label hides.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
    assertEquals(View.VISIBLE, sms.findViewById(R.id.send_code_button).getVisibility());
    assertEquals(View.GONE, countDown.getVisibility());
  }

  // password login: account + password; a wrong password and an empty field show their messages; the eye shows it
  @Test
  public void passwordLoginChecksFieldsAndPassword() throws Exception {
    open(1);
    View pw = page(1);
    EditText password = pw.findViewById(R.id.password_input);
    // With both fields empty the account is checked first; the next click, with only the account
    // filled, checks the password.
    pw.findViewById(R.id.shadow_container).performClick();
    assertEquals("请输入账号", lastToast());
    ((EditText) pw.findViewById(R.id.account_input)).setText("13800000002");
    pw.findViewById(R.id.shadow_container).performClick();
    assertEquals("请输入密码", lastToast());
    // On this tab clear_icon toggles the password mask: the first click removes
    // PasswordTransformationMethod and the second puts it back.
    pw.findViewById(R.id.clear_icon).performClick();
    assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    pw.findViewById(R.id.clear_icon).performClick();
    assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    password.setText("654321");
    pw.findViewById(R.id.shadow_container).performClick();
    // The wrong password fails on the server, so the test waits for its toast and then checks that
    // no user was saved.
    waitFor(() -> "账号或密码错误".equals(lastToast()));
    assertEquals("账号或密码错误", lastToast());
    assertNull(AppRepositories.provideDemoRepository().getUser());
    password.setText("123456");
    // Full opacity is asserted once both fields hold text, before the final click.
    assertEquals(1f, pw.findViewById(R.id.shadow_container).getAlpha(), 0);
    pw.findViewById(R.id.shadow_container).performClick();
    waitFor(activity::isFinishing);
    assertEquals("任务商家", AppRepositories.provideDemoRepository().getUser().getNickName());
    assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }

  // agreement not accepted (startActivity=0): login asks first and sends nothing; agreeing runs the login
  @Test
  public void loginWithoutAgreementAsksFirst() throws Exception {
    // With 0 the agreement counts as not accepted, so clicking login must raise the dialog first.
    open(0);
    View pw = page(1);
    ((EditText) pw.findViewById(R.id.account_input)).setText("13800000001");
    ((EditText) pw.findViewById(R.id.password_input)).setText("123456");
    pw.findViewById(R.id.shadow_container).performClick();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(dialog.isShowing());
    // Ten rounds of idling and 20 ms sleeps give any request that was sent time to finish, so a
    // null user here shows nothing was sent before the user agreed.
    for (int i = 0; i < 10; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); } // a login sent anyway would land here
    assertNull(AppRepositories.provideDemoRepository().getUser());
    // Accepting the dialog is what runs the pending login.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    waitFor(activity::isFinishing);
    assertEquals("10001", AppRepositories.provideDemoRepository().getUser().getUserId());
    // with startActivity=0 the login only closes
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  // WeChat login through WechatApi (the served SDK finds no WeChat app here); agreement link opens WebActivity
  @Test
  public void wechatLoginAndAgreementLink() throws Exception {
    open(1);
    // WechatApi.appId is static and is filled asynchronously after the screen opens, so the test
    // waits for it before checking its prefix.
    waitFor(() -> WechatApi.appId != null);
    assertTrue(WechatApi.appId.startsWith("wx"));
    // Without a WeChat app under Robolectric the call fails, and the failure toast is the expected
    // result.
    activity.findViewById(R.id.action_text).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("抱歉,调用微信失败,请重试", lastToast());

    TextView agree = page(0).findViewById(R.id.agree_check_box);
    // The agreement text carries MyUrlSpan links; the first span found in the first 20 characters
    // is taken, which throws if there is none.
    MyUrlSpan span = ((Spanned) agree.getText()).getSpans(0, 20, MyUrlSpan.class)[0];
    // Calling onClick directly stands in for a tap and records the WebActivity start on the
    // activity's shadow.
    span.onClick(agree);
    Intent web = shadowOf(activity).getNextStartedActivity();
    assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
    // The captured intent is built into a real WebActivity so that its title and the URL loaded
    // into the WebView can be checked.
    WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
    assertEquals("用户协议", page.binding.toolbarBinding.titleView.getText().toString());
    assertTrue(shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("page/agreement.html"));
  }
}
