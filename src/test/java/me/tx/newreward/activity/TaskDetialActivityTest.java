package me.tx.newreward.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;

import me.tx.newreward.R;
import me.tx.newreward.app.App;
import me.tx.newreward.stubserver.StubServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.ReportModel;
import unnamed.TaskDetailBinding;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class TaskDetialActivityTest {
  ReportModel model;
  TaskDetialActivity a;
  TaskDetailBinding b;

  @Before
  public void setUp() throws Exception { model = StubServerRule.start(); }

  @After
  public void tearDown() { StubServerRule.stop(model); }

  void open(long rewardId, String title) throws Exception {
    a = Robolectric.buildActivity(TaskDetialActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), TaskDetialActivity.class).putExtra("rewardId", rewardId)).setup().get();
    Field bf = me.tx.newreward.base.MyBaseActivity.class.getDeclaredField("binding");
    bf.setAccessible(true);
    b = (TaskDetailBinding) bf.get(a);
    StubServerRule.await(() -> title.contentEquals(b.titleText.getText()));
    assertEquals(title, b.titleText.getText().toString());
  }

  @Test
  public void opensByRewardIdAndShowsTheTaskWithItsSignUpButton() throws Exception {
    open(1005, "项目5");
    assertEquals("立即报名", b.acceptStateText.getText().toString());
    b.redBagButton.performClick();
    Intent red = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(RedenvelopesActivity.class.getName(), red.getComponent().getClassName());
    assertEquals(1005, red.getLongExtra("rewardTaskId", 0));
    Field vip = b.getClass().getDeclaredField("mAdditiveVipButton");
    vip.setAccessible(true);
    ((View) vip.get(b)).performClick();
    Intent sale = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(SaleActivity.class.getName(), sale.getComponent().getClassName());
    assertEquals(3, sale.getIntExtra("propType", 0)); // the VIP card
  }

  @Test
  public void groupTaskSendsToThePreviousTaskWhoseLinkStepOpensInTheBrowser() throws Exception {
    StubServer.addGroup("组", 1003, 1004);
    open(1004, "项目4");
    b.acceptButton.performClick();
    View decor = a.getWindow().getDecorView();
    StubServerRule.await(() -> decor.findViewById(R.id.tv_confirm) != null);
    assertTrue(((TextView) decor.findViewById(R.id.tv_content)).getText().toString().contains("报名并提交此任务组上一步任务"));
    decor.findViewById(R.id.tv_confirm).performClick();
    StubServerRule.await(() -> "项目3".contentEquals(b.titleText.getText()));
    assertEquals("项目3", b.titleText.getText().toString());

    b.acceptButton.performClick();
    StubServerRule.await(() -> "提交".contentEquals(b.acceptStateText.getText()));
    b.stepList.measure(0, 0);
    b.stepList.layout(0, 0, 1000, 5000);
    b.stepList.getChildAt(3).performClick();
    Intent browse = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, browse.getAction());
    assertTrue(browse.getDataString().endsWith("/page/task_1003.html"));
  }

  @Test
  public void weChatQrStepSavesThePictureThenOffersTheScanner() throws Exception {
    open(1006, "项目6");
    b.acceptButton.performClick();
    StubServerRule.await(() -> "提交".contentEquals(b.acceptStateText.getText()));
    b.stepList.measure(0, 0);
    b.stepList.layout(0, 0, 1000, 5000);
    b.stepList.getChildAt(4).performClick();
    View decor = a.getWindow().getDecorView();
    StubServerRule.await(() -> decor.findViewById(R.id.tv_content) != null);
    assertTrue(((TextView) decor.findViewById(R.id.tv_content)).getText().toString().contains("二维码图片已保存到相册"));
  }
}
