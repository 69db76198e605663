/*
 * Covers SettingPasswordActivity against a stub server: first-time password setup after an SMS
 * login, and the screen's behaviour for a user whose promo code is already bound. Each test starts
 * the server with a fresh LoginTestSupport setup and stops it afterwards. The flows run through
 * the real login and password screens and are then checked with direct repository calls on the
 * shared demo repository.
 */
package me.tx.newreward.activity;

import static me.tx.newreward.activity.LoginTestSupport.lastToast;
import static me.tx.newreward.activity.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import me.tx.newreward.R;
import me.tx.newreward.app.AppRepositories;
import me.tx.newreward.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingPasswordActivityTest {
  @Before
  public void setUp() throws Exception {
    LoginTestSupport.startServer();
  }

  @After
  public void tearDown() {
    LoginTestSupport.stop();
  }

  // passwords: a new user logs in by SMS, is sent to set a password (rules, promo code), then enters the main screen
  @Test
  public void newSmsUserSetsPasswordWithPromoCode() throws Exception {
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    // The code is requested through the repository, and StubServer.smsCode then gives the code the
    // stub issued for that phone.
    AppRepositories.provideDemoRepository().SendSmsCode("13900000009").blockingFirst();
    EditText phone = login.findViewById(R.id.phone_input);
    phone.setText("13900000009");
    ((EditText) login.findViewById(R.id.code_input)).setText(StubServer.smsCode("13900000009"));
    ((ViewGroup) phone.getParent()).findViewById(R.id.shadow_container).performClick();
    waitFor(login::isFinishing);
    Intent next = shadowOf(login).getNextStartedActivity();
    assertEquals(SettingPasswordActivity.class.getName(), next.getComponent().getClassName());
    // The extra startActivity=true marks the screen as opened from login, so that finishing it
    // starts the main screen.
    assertTrue(next.getBooleanExtra("startActivity", false));

    SettingPasswordActivity set = Robolectric.buildActivity(SettingPasswordActivity.class, next).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("设置密码", ((TextView) set.findViewById(R.id.nav_bar).findViewWithTag("binding_2")).getText().toString());
    View submit = set.findViewById(R.id.submit_text);
    // By its use here, old_password_input holds the password, and new_password_input holds the
    // promo code filled in further down.
    EditText pw = set.findViewById(R.id.old_password_input), confirm = set.findViewById(R.id.confirm_password_input);
    submit.performClick();
    assertEquals("请输入密码", lastToast());
    pw.setText("123");
    submit.performClick();
    // "123" is shorter than the 6 to 16 characters required, so it is rejected before any request.
    assertEquals("密码长度为6-16位", lastToast());
    pw.setText("abc12345");
    confirm.setText("abc1234");
    submit.performClick();
    assertEquals("两次输入的密码不一致", lastToast());
    confirm.setText("abc12345");
    ((EditText) set.findViewById(R.id.new_password_input)).setText("99999");
    submit.performClick();
    // "99999" passes the local checks, but the server rejects it as an unknown promo code, so the
    // screen stays open.
    waitFor(() -> "推广码不存在".equals(lastToast()));
    assertFalse(set.isFinishing());
    ((EditText) set.findViewById(R.id.new_password_input)).setText("10001");
    submit.performClick();
    waitFor(set::isFinishing);
    assertEquals(MainActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
    // Once an invite code is bound, the newcomer screen shows its tab layout as soon as it opens.
    PlaySprogActivity sprog = Robolectric.buildActivity(PlaySprogActivity.class).setup().get(); // invited: the newcomer tabs at once
    assertEquals(View.VISIBLE, sprog.findViewById(R.id.tab_layout).getVisibility());
    assertEquals(200, AppRepositories.provideDemoRepository().PassWordLogin("13900000009", "abc12345").blockingFirst().getStateCode());
    // GetPromoCode returning "10001" shows that the code was bound to the new account on the
    // server.
    assertEquals("10001", AppRepositories.provideDemoRepository().GetPromoCode().blockingFirst().getInnerData().getStr());
  }

  // back is blocked until the password is set; the eye shows the confirm field; a bound promo code is locked
  @Test
  public void backIsBlockedAndBoundPromoCodeIsLocked() throws Exception {
    AppRepositories.provideDemoRepository().PassWordLogin("13800000002", "123456").blockingFirst();
    // The password and promo code are set through the repository first, so the screen opens for a
    // user whose code is already bound.
    AppRepositories.provideDemoRepository().SetPassword("123456", "10001").blockingFirst();
    SettingPasswordActivity set = Robolectric.buildActivity(SettingPasswordActivity.class).setup().get();
    EditText promo = set.findViewById(R.id.new_password_input);
    // The bound code loads asynchronously, so the test waits until the field is disabled.
    waitFor(() -> !promo.isEnabled());
    assertEquals("10001", promo.getText().toString());
    set.findViewById(R.id.eye_new_image).performClick();
    // The eye toggles the confirm field from password masking to plain text.
    assertFalse(((EditText) set.findViewById(R.id.confirm_password_input)).getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
    // Back is intercepted, and the screen shows a dialog instead of finishing.
    set.onBackPressed();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(set.isFinishing());
    assertEquals("请您先设置密码哦,设置后将自动跳转到主页面哦~~~", ((TextView) set.getWindow().getDecorView().findViewById(R.id.tv_content)).getText().toString());
  }
}
