/*
 * Drives a banned login end to end against the test server that LoginTestSupport starts before
 * each test and stops after it. A demo repository first issues a ban on account 10001 through
 * BanUser. The login screen then submits that account's phone and password. The test checks the
 * restriction notice, that no user is kept, and where each of the notice's two buttons leads.
 */
package me.tx.newreward.activity;

import static me.tx.newreward.activity.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.tx.newreward.R;
import me.tx.newreward.app.AppRepositories;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.ReportModel;

@RunWith(RobolectricTestRunner.class)
public class AccountForbiddenTest {
  @Before
  public void setUp() throws Exception {
    LoginTestSupport.startServer();
  }

  @After
  public void tearDown() {
    LoginTestSupport.stop();
  }

  // account ban: a manager bans a user; that user's login shows the restriction notice; type 2 leads to customer service
  @Test
  public void bannedUserSeesNoticeAndReachesCustomerService() throws Exception {
    ReportModel model = AppRepositories.provideDemoRepository();
    model.PassWordLogin("13800000001", "123456").blockingFirst();
    // Logged in as 13800000001, BanUser is answered with state 403. The ban is then issued after
    // logging in as 13800000003 instead.
    assertEquals(403, model.BanUser(10002, 2, "x", "").blockingFirst().getStateCode());
    model.PassWordLogin("13800000003", "123456").blockingFirst();
    // A reason made of a single space is answered with 1037. The same call with the reason "刷单"
    // returns 200, and that is the reason the notice later shows.
    assertEquals(1037, model.BanUser(10001, 2, " ", "").blockingFirst().getStateCode());
    assertEquals(200, model.BanUser(10001, 2, "刷单", "").blockingFirst().getStateCode());
    // Clearing the repository's user before the activity logs in means the null check further down
    // reflects the activity's banned login, not this setup login.
    model.removeUser();

    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    // The account field is found through the PasswordFragment among the login screen's fragments.
    // If no such fragment is attached, account stays null and the setText below throws.
    EditText account = null;
    for (androidx.fragment.app.Fragment f : login.getSupportFragmentManager().getFragments())
      if (f instanceof me.tx.newreward.fragment.login.PasswordFragment) account = f.getView().findViewById(R.id.account_input);
    account.setText("13800000001");
    // The password field and the submit view are looked up through the account field's parent, so
    // all three must share that layout.
    View page = (View) account.getParent();
    ((EditText) page.findViewById(R.id.password_input)).setText("123456");
    page.findViewById(R.id.shadow_container).performClick();
    // Waits until the latest dialog is the notice layout holding text_content2, not just any
    // dialog.
    waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.text_content2) != null);
    AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(notice.isShowing());
    assertEquals("原因:刷单", ((TextView) notice.findViewById(R.id.text_content2)).getText().toString());
    assertEquals("解封时间:永不解封", ((TextView) notice.findViewById(R.id.text_releaseTime)).getText().toString());
    assertNull(model.getUser());
    assertFalse(login.isFinishing());

    // Confirming the notice starts CustomerServiveForbiddenActivity. That intent is then built
    // into a real activity to check that it lists exactly one service group and that its content
    // begins with the ban reason.
    notice.findViewById(R.id.text_confirm).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Intent service = shadowOf(login).getNextStartedActivity();
    assertEquals(CustomerServiveForbiddenActivity.class.getName(), service.getComponent().getClassName());
    CustomerServiveForbiddenActivity cs = Robolectric.buildActivity(CustomerServiveForbiddenActivity.class, service).setup().get();
    LinearLayout groups = cs.findViewById(R.id.service_groups);
    waitFor(() -> groups.getChildCount() == 1);
    assertEquals("官方客服", ((TextView) ((LinearLayout) groups.getChildAt(0)).getChildAt(1)).getText().toString());
    assertTrue(((TextView) cs.findViewById(R.id.content)).getText().toString().startsWith("账号受限原因:刷单"));

    // The same notice's cancel button is pressed last and must dismiss it.
    notice.findViewById(R.id.text_cancel).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(notice.isShowing());
  }
}
