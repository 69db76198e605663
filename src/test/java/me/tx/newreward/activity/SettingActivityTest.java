/*
 * Drives the settings screen and the screens it starts against a stub server, for nickname
 * changes, Alipay payee, cash-out accounts, the WeChat bind QR and link, avatar upload, logout,
 * account cancellation and password change. setUp logs in through the shared ReportModel before
 * building SettingActivity, so the screen opens with a user already present. Rows are found by
 * their data-binding tags. Each step that ends in a server call is followed by waitFor, and the
 * result is then checked both on screen and through the model.
 */
package me.tx.newreward.activity;

import static me.tx.newreward.activity.LoginTestSupport.lastToast;
import static me.tx.newreward.activity.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import me.tx.newreward.R;
import me.tx.newreward.app.AppRepositories;
import me.tx.newreward.entity.ChangeLimit;
import me.tx.newreward.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.ReportModel;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
  private SettingActivity activity;
  private ReportModel model;

  @Before
  public void setUp() throws Exception {
    LoginTestSupport.startServer();
    // provideDemoRepository is the model the activity uses too, so logins and reads done here
    // share its session.
    model = AppRepositories.provideDemoRepository();
    // The login blocks until the stub server answers, which ensures a user exists before the
    // activity reads it.
    model.PassWordLogin("13800000001", "123456").blockingFirst();
    activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
    // Idling runs the screen's first posted loads before any test looks at its views.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @After
  public void tearDown() {
    LoginTestSupport.stop();
  }

  private View decor() {
    return activity.getWindow().getDecorView();
  }

  private View row(int tag) {
    // Rows are found by data-binding tags of the form "binding_N", so the numbers used by row()
    // depend on the settings layout's order.
    return decor().findViewWithTag("binding_" + tag);
  }

  private String nick() {
    return ((TextView) row(5)).getText().toString();
  }

  // settings, nickname: the popup says free then paid; the name reaches the server (paid: through the pay sheet) and shows
  @Test
  public void nicknameChangeFreeThenPaid() throws Exception {
    assertEquals("小明", nick());
    row(4).performClick();
    // The popup is shown asynchronously, so the test waits for its "know" button before reading
    // its content.
    waitFor(() -> decor().findViewById(R.id.know) != null);
    assertTrue(((TextView) decor().findViewById(R.id.content)).getText().toString().contains("免费"));
    // A fresh ChangeLimit leaves pay unset, which takes the free path that renames at once with no
    // pay sheet.
    ChangeLimit free = new ChangeLimit();
    // "我知道了" opens a material-dialogs input (needs android.support): its callback is driven as the dialog would
    new UpdateNickNameInputCallback(new UpdateNickNameDialogClick(new UpdateNickNameObserver(activity), free)).onInput(null, "阿明");
    waitFor(() -> "阿明".equals(nick()));
    assertEquals("阿明", model.getUser().getNickName());

    decor().findViewById(R.id.close).performClick();
    row(4).performClick();
    // The second opening must report the fee, so the wait is for content that mentions "1.0" and
    // not just any popup.
    waitFor(() -> decor().findViewById(R.id.content) != null && ((TextView) decor().findViewById(R.id.content)).getText().toString().contains("1.0"));
    ChangeLimit paid = new ChangeLimit();
    paid.setPay(true);
    paid.setFee(1.0);
    new UpdateNickNameInputCallback(new UpdateNickNameDialogClick(new UpdateNickNameObserver(activity), paid)).onInput(null, "小明明");
    // A fee of 1.0 is formatted as "¥1.00" on the pay sheet, and the name stays unchanged until
    // the payment is confirmed.
    assertEquals("¥1.00", ((TextView) decor().findViewById(R.id.pay_amount)).getText().toString());
    assertEquals("阿明", nick());
    decor().findViewById(R.id.pay_confirm).performClick();
    waitFor(() -> "小明明".equals(nick()));
    // Logging in again fetches fresh user data from the server. The balance of 9.0 is what is left
    // after the 1.0 fee.
    assertEquals(9.0, model.PassWordLogin("13800000001", "123456").blockingFirst().getInnerData().getBalance(), 0.001);
  }

  // settings, Alipay payee, cash-out accounts, binding QR, avatar, log out
  @Test
  public void aliInfoAccountsQrAvatarAndLogout() throws Exception {
    row(9).performClick();
    waitFor(() -> decor().findViewById(R.id.ali_name_input) != null);
    ((EditText) decor().findViewById(R.id.ali_name_input)).setText("张三");
    ((EditText) decor().findViewById(R.id.ali_account_input)).setText("abc");
    decor().findViewById(R.id.confim).performClick();
    // "abc" is neither a phone number nor an email, so the popup stays open with this toast and
    // nothing is sent.
    waitFor(() -> "支付宝账号应为手机号或邮箱".equals(lastToast()));
    ((EditText) decor().findViewById(R.id.ali_account_input)).setText("13800000001");
    decor().findViewById(R.id.confim).performClick();
    waitFor(() -> decor().findViewById(R.id.ali_name_input) == null);
    // The stored account is read back from the server, not from the popup.
    assertEquals("13800000001", model.GetUserAliInfo().blockingFirst().getInnerData().getAliAccount());

    row(8).performClick();
    // The wait covers both the popup and its list holding one entry, because the list fills from a
    // server response after the popup appears.
    waitFor(() -> decor().findViewWithTag("layout/popup_wechat_cashout_account_0") != null && ((ViewGroup) decor().findViewWithTag("layout/popup_wechat_cashout_account_0").findViewWithTag("binding_1")).getChildCount() == 1);
    View popup = decor().findViewWithTag("layout/popup_wechat_cashout_account_0");
    LinearLayout list = popup.findViewWithTag("binding_1");
    // Each entry reads as the nickname plus "的微信" followed by the account id in brackets.
    assertEquals("小明的微信 (o_wx_10001)", ((CheckBox) list.getChildAt(0)).getText().toString());
    ((CheckBox) list.getChildAt(0)).setChecked(true);
    // binding_4 deletes the checked accounts. The list empties only after the server confirms,
    // which is why the test waits for it.
    popup.findViewWithTag("binding_4").performClick();
    waitFor(() -> list.getChildCount() == 0);
    assertTrue(model.GetCashoutAccounts().blockingFirst().getInnerData().isEmpty());
    // binding_3 closes the popup so the next row can open its own.
    popup.findViewWithTag("binding_3").performClick();

    row(10).performClick();
    waitFor(() -> decor().findViewWithTag("layout/popup_wechat_bind_qr_code_0") != null);
    // The QR bitmap is set after the popup appears, so pending main-thread work is run before the
    // image is read.
    shadowOf(Looper.getMainLooper()).idle();
    ImageView qr = decor().findViewWithTag("layout/popup_wechat_bind_qr_code_0").findViewWithTag("binding_2");
    assertNotNull(((BitmapDrawable) qr.getDrawable()).getBitmap());

    File img = new File(activity.getCacheDir(), "pick.jpg");
    // Four bytes are enough for the stub's upload endpoint, and the file is written to cache so a
    // file Uri can be returned as the picked image.
    Files.write(img.toPath(), new byte[] {1, 2, 3, 4});
    ((ViewGroup) decor().findViewById(R.id.agree_check_box).getParent()).getChildAt(1).performClick(); // avatar row
    shadowOf(Looper.getMainLooper()).idle();
    // Robolectric records the picker launch instead of opening it, and the recorded intent is then
    // answered with RESULT_OK.
    ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
    shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(img)));
    waitFor(() -> model.getUser().getHeadUrl() != null && !model.getUser().getHeadUrl().isEmpty());
    // The head URL is set from the upload reply, which holds the server's "/avatar/" path.
    assertTrue(model.getUser().getHeadUrl().contains("/avatar/"));

    row(13).performClick();
    // Logout asks for confirmation in an AlertDialog, and only the positive button clears the user
    // and finishes the screen.
    AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
    confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(model.getUser());
    assertTrue(activity.isFinishing());
  }

  // Bind WeChat without the app: the prompt's 复制链接 puts the server's bind link on the clipboard
  @Test
  public void bindLinkIsCopied() throws Exception {
    row(8).performClick();
    waitFor(() -> decor().findViewWithTag("layout/popup_wechat_cashout_account_0") != null);
    // binding_2 in the cash-out popup opens the prompt shown when WeChat is not used to bind.
    decor().findViewWithTag("layout/popup_wechat_cashout_account_0").findViewWithTag("binding_2").performClick();
    waitFor(() -> decor().findViewById(R.id.tv_confirm) != null);
    assertEquals("复制链接", ((TextView) decor().findViewById(R.id.tv_confirm)).getText().toString());
    decor().findViewById(R.id.tv_confirm).performClick();
    android.content.ClipboardManager clip = (android.content.ClipboardManager) activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
    // The expected link is built from the same baseUrl the model uses, so it follows whatever port
    // the stub server took.
    assertEquals(ReportModel.baseUrl() + "bindwx?uid=10001", clip.getPrimaryClip().getItemAt(0).getText().toString());
  }

  // settings, cancel the account: refused while money is left, done for an empty account (login opens)
  @Test
  public void cancelAccountNeedsAnEmptyBalance() throws Exception {
    row(12).performClick();
    // The settings row only starts CancellationActivity, so the test builds that screen from the
    // recorded intent.
    Intent next = shadowOf(activity).getNextStartedActivity();
    CancellationActivity cancel = Robolectric.buildActivity(CancellationActivity.class, next).setup().get();
    cancel.findViewById(R.id.cancel_account).performClick();
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // The first account still holds money, so the server refuses and the screen stays open.
    waitFor(() -> "请先提现余额后再注销".equals(lastToast()));
    assertFalse(cancel.isFinishing());

    model.SendSmsCode("13900000009").blockingFirst();
    // Logging in by SMS as another phone switches the shared session, so the open cancellation
    // screen now acts on that account.
    model.ShortMsgLogin("13900000009", StubServer.smsCode("13900000009")).blockingFirst();
    cancel.findViewById(R.id.cancel_account).performClick();
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    waitFor(cancel::isFinishing);
    assertNull(model.getUser());
    assertEquals(LoginActivity.class.getName(), shadowOf(cancel).getNextStartedActivity().getComponent().getClassName());
    // Logging in again with the cancelled phone no longer returns 200. The stub answers with code
    // 1001 instead.
    assertEquals(1001, model.PassWordLogin("13900000009", "x").blockingFirst().getStateCode());
  }

  // passwords, change password from the settings: old password checked by the server, new one rules, then it logs in
  @Test
  public void changePassword() throws Exception {
    row(7).performClick();
    ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    View submit = change.findViewById(R.id.submit_text);
    submit.performClick();
    // Input checks run on the main thread before any request, so the toast is read directly. The
    // server's check further down needs waitFor.
    assertEquals("请输入原密码", lastToast());
    ((EditText) change.findViewById(R.id.old_password_edit)).setText("000000");
    ((EditText) change.findViewById(R.id.new_password_edit)).setText("000000");
    submit.performClick();
    assertEquals("新密码不能与原密码相同", lastToast());
    ((EditText) change.findViewById(R.id.new_password_edit)).setText("654321");
    ((EditText) change.findViewById(R.id.confirm_password_edit)).setText("654321");
    submit.performClick();
    waitFor(() -> "原密码错误".equals(lastToast()));
    ((EditText) change.findViewById(R.id.old_password_edit)).setText("123456");
    submit.performClick();
    waitFor(change::isFinishing);
    // A code of 200 with the new password shows that the server stored it.
    assertEquals(200, model.PassWordLogin("13800000001", "654321").blockingFirst().getStateCode());
  }
}
