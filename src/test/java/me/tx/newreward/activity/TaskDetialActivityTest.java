/*
 * Drives TaskDetialActivity against the stub server: opening a task by id, group tasks that send
 * the user to their previous task, the card's times and menu links, a rejected proof that is
 * resubmitted, a WeChat QR step, and preview mode. setUp signs in the seeded user through
 * StubServerRule, and tearDown signs out and stops the server. Each test opens the screen through
 * start or open, which read the activity's private binding by reflection. It then waits with
 * StubServerRule.await for network results to reach the views.
 */
package me.tx.newreward.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import me.tx.newreward.R;
import me.tx.newreward.app.App;
import me.tx.newreward.request.task.r_receivedfailed;
import me.tx.newreward.stubserver.StubServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import unnamed.ReportModel;
import unnamed.TaskDetailBinding;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class TaskDetialActivityTest {
  /**
   * Shared by the helpers and the tests: the model comes from setUp, the activity and binding from
   * start.
   */
  ReportModel model;
  TaskDetialActivity a;
  TaskDetailBinding b;

  @Before
  public void setUp() throws Exception { model = StubServerRule.start(); }

  @After
  public void tearDown() { StubServerRule.stop(model); }

  void start(Intent intent) throws Exception {
    a = Robolectric.buildActivity(TaskDetialActivity.class, intent).setup().get();
    // The binding is a field declared on MyBaseActivity and is read by reflection, so renaming
    // that field breaks every test here.
    Field bf = me.tx.newreward.base.MyBaseActivity.class.getDeclaredField("binding");
    bf.setAccessible(true);
    b = (TaskDetailBinding) bf.get(a);
  }

  /**
   * The title text is the sign that the detail has loaded. open asserts it, so a timeout fails
   * here rather than in a later check.
   */
  void open(long rewardId, String title) throws Exception {
    start(new Intent(RuntimeEnvironment.getApplication(), TaskDetialActivity.class).putExtra("rewardId", rewardId));
    StubServerRule.await(() -> title.contentEquals(b.titleText.getText()));
    assertEquals(title, b.titleText.getText().toString());
  }

  @Test
  public void opensByRewardIdAndShowsTheTaskWithItsSignUpButton() throws Exception {
    open(1005, "项目5");
    assertEquals("立即报名", b.acceptStateText.getText().toString());
    b.redBagButton.performClick();
    // getNextStartedActivity consumes a recorded started intent, so each check directly follows
    // its own click.
    Intent red = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(RedenvelopesActivity.class.getName(), red.getComponent().getClassName());
    assertEquals(1005, red.getLongExtra("rewardTaskId", 0));
    // The VIP button is reached only through a private field that the binding generates, so its
    // name follows the layout id.
    Field vip = b.getClass().getDeclaredField("mAdditiveVipButton");
    vip.setAccessible(true);
    ((View) vip.get(b)).performClick();
    Intent sale = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(SaleActivity.class.getName(), sale.getComponent().getClassName());
    assertEquals(3, sale.getIntExtra("propType", 0)); // the VIP card
  }

  @Test
  public void groupTaskSendsToThePreviousTaskWhoseLinkStepOpensInTheBrowser() throws Exception {
    // Registers a group holding tasks 1003 and 1004, so signing up for 1004 first asks the user to
    // complete 1003.
    StubServer.addGroup("组", 1003, 1004);
    open(1004, "项目4");
    b.acceptButton.performClick();
    View decor = a.getWindow().getDecorView();
    // The confirm dialog is attached to the decor view, not to the screen's binding, so it is
    // looked up there.
    StubServerRule.await(() -> decor.findViewById(R.id.tv_confirm) != null);
    assertTrue(((TextView) decor.findViewById(R.id.tv_content)).getText().toString().contains("报名并提交此任务组上一步任务"));
    decor.findViewById(R.id.tv_confirm).performClick();
    // Confirming switches this same screen to task 1003, which the title in the existing binding
    // shows.
    StubServerRule.await(() -> "项目3".contentEquals(b.titleText.getText()));
    assertEquals("项目3", b.titleText.getText().toString());

    b.acceptButton.performClick();
    // After sign-up the state label reads the submit text and the step rows become usable.
    StubServerRule.await(() -> "提交".contentEquals(b.acceptStateText.getText()));
    // An explicit measure and a layout to 1000 by 5000 pixels make the recycler attach its rows,
    // so getChildAt(3) can reach the fourth step row.
    b.stepList.measure(0, 0);
    b.stepList.layout(0, 0, 1000, 5000);
    b.stepList.getChildAt(3).performClick();
    Intent browse = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, browse.getAction());
    // Only the path suffix is compared, because the host part carries the stub server's port,
    // which changes on every run.
    assertTrue(browse.getDataString().endsWith("/page/task_1003.html"));
  }

  /** A finger's tap at the middle of the view, through the window's touch dispatch. */
  static void tap(View v) {
    // Coordinates are window-relative. For example, a 200 by 80 view at (100, 300) is tapped at
    // (200, 340). Dispatching from the root runs the full touch path, not only the click listener.
    int[] at = new int[2];
    v.getLocationInWindow(at);
    float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
    long t = SystemClock.uptimeMillis();
    // The UP event follows the DOWN by 50 ms, well under the long-press timeout.
    v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
  }

  /**
   * Returns only the HTTP status code, which is used to check that a URL handed to another screen
   * is actually served.
   */
  static int status(String url) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
    return c.getResponseCode();
  }

  @Test
  public void cardShowsTheTaskTimesItsBottomTextSignsUpAndItsSampleAndRulesLoad() throws Exception {
    open(1005, "项目5");
    assertEquals("3小时内提交", b.submitTimeDescText.getText().toString());
    // The review-time unit view is likewise a private binding field reached by reflection.
    Field review = b.getClass().getDeclaredField("mReviewTimeUnitText");
    review.setAccessible(true);
    assertEquals("天", ((TextView) review.get(b)).getText().toString());

    View decor = a.getWindow().getDecorView();
    // The sign-up tips cover the screen when it opens. Their button is clicked, and the test waits
    // for it to be gone before the state label is tapped.
    decor.findViewById(R.id.confim).performClick(); // the sign-up tips over the screen
    StubServerRule.await(() -> decor.findViewById(R.id.confim) == null);
    tap(b.acceptStateText);
    StubServerRule.await(() -> "提交".contentEquals(b.acceptStateText.getText()));
    assertEquals("提交", b.acceptStateText.getText().toString());

    b.stepList.measure(0, 0);
    b.stepList.layout(0, 0, 1000, 5000);
    b.stepList.getChildAt(1).performClick();
    Intent preview = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
    // The sample image path handed to PreviewActivity must answer 200 from the stub server.
    assertEquals(200, status(preview.getStringExtra("Path")));

    // Each of the three menu items starts a screen whose url extra must answer 200.
    for (int item : new int[]{R.id.action_rule, R.id.action_merchantRule, R.id.action_playerRule}) {
      shadowOf(a).clickMenuItem(item);
      assertEquals(200, status(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url")));
    }
  }

  @Test
  public void failedProofWarnsAndTheResubmissionOffersTheOfficialAccountQrCode() throws Exception {
    // A submission for task 1005 is added on the server. The second seeded user rejects it with a
    // reason, and then the first user signs back in, so opening the task shows a failed proof.
    long acceptId = StubServer.addSubmission(1005, 10001);
    model.PassWordLogin("13800000002", "123456").blockingFirst();
    r_receivedfailed fail = new r_receivedfailed();
    fail.setAcceptedID(acceptId);
    fail.setCauseFailure("截图不对");
    model.CheckPassTaskFailed(fail).blockingFirst();
    model.PassWordLogin("13800000001", "123456").blockingFirst();

    open(1005, "项目5");
    View decor = a.getWindow().getDecorView();
    // The failure warning appears as a popup with a close button, which is dismissed before the
    // state label is checked.
    StubServerRule.await(() -> decor.findViewById(R.id.close) != null);
    decor.findViewById(R.id.close).performClick();
    assertEquals("重新提交", b.acceptStateText.getText().toString());

    // Three bytes are written so the file exists with content. The upload targets step index 2,
    // whose isHandled flag the test then waits on.
    File img = File.createTempFile("step", ".png");
    Files.write(img.toPath(), new byte[]{1, 2, 3});
    a.viewModel.upLoadImage(img.getPath(), "again.png", 2);
    StubServerRule.await(() -> Boolean.TRUE.equals(a.viewModel.stepViewModels.get(2).isHandled.get()));
    b.acceptButton.performClick();
    // Waits both for the submitted label and for the QR popup, which is found by the layout tag
    // that data binding gives a layout's root view.
    StubServerRule.await(() -> "已提交".contentEquals(b.acceptStateText.getText()) && decor.findViewWithTag("layout/popup_wechat_bind_qr_code_0") != null);
    assertEquals("提交成功,等待审核", LoginTestSupport.lastToast());
    // The success toast must use the long duration.
    assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    View qr = decor.findViewWithTag("layout/popup_wechat_bind_qr_code_0");
    assertEquals("扫码关注公众号接收任务通知", ((TextView) qr.findViewWithTag("binding_1")).getText().toString());
  }

  @Test
  public void weChatQrStepSavesThePictureThenOffersTheScanner() throws Exception {
    open(1006, "项目6");
    b.acceptButton.performClick();
    StubServerRule.await(() -> "提交".contentEquals(b.acceptStateText.getText()));
    b.stepList.measure(0, 0);
    b.stepList.layout(0, 0, 1000, 5000);
    // The fifth step row, index 4, is the WeChat QR step. Clicking it shows a dialog saying the
    // picture was saved to the album.
    b.stepList.getChildAt(4).performClick();
    View decor = a.getWindow().getDecorView();
    StubServerRule.await(() -> decor.findViewById(R.id.tv_content) != null);
    assertTrue(((TextView) decor.findViewById(R.id.tv_content)).getText().toString().contains("二维码图片已保存到相册"));
  }

  @Test
  public void previewShowsTheTaskBeingPublished() throws Exception {
    me.tx.newreward.entity.reward.ReleaseTaskEntity e = new me.tx.newreward.entity.reward.ReleaseTaskEntity();
    e.setRewardTitle("关注公众号");
    // A previewEntity extra takes the place of rewardId. Only one looper idle follows, with no
    // await, so both texts must come from the extra without waiting on the server.
    start(new Intent(RuntimeEnvironment.getApplication(), TaskDetialActivity.class).putExtra("previewEntity", e));
    shadowOf(android.os.Looper.getMainLooper()).idle();
    assertEquals("任务预览", b.includeBinding.titleView.getText().toString());
    assertEquals("关注公众号", b.rewardTitleText.getText().toString());
  }
}
