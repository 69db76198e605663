package me.tx.newreward.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Field;

import me.tx.newreward.app.App;
import me.tx.newreward.app.AppRepositories;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.stubserver.StubServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class TaskDetialActivityTest {
  @After
  public void tearDown() { AppRepositories.provideDemoRepository().removeUser(); StubServer.stop(); }

  @Test
  public void opensByRewardIdAndShowsTheTaskWithItsSignUpButton() throws Exception {
    System.setProperty("newreward.baseUrl", "http://127.0.0.1:" + StubServer.start(0) + "/");
    for (Field f : new Field[] {AppRepositories.class.getDeclaredField("reportModel"), AppViewModelFactory.class.getDeclaredField("instance")}) {
      f.setAccessible(true);
      f.set(null, null);
    }
    AppRepositories.provideDemoRepository().PassWordLogin("13800000001", "123456").blockingFirst();
    TaskDetialActivity a = Robolectric.buildActivity(TaskDetialActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), TaskDetialActivity.class).putExtra("rewardId", 1005L)).setup().get();
    Field bf = me.tx.newreward.base.MyBaseActivity.class.getDeclaredField("binding");
    bf.setAccessible(true);
    unnamed.TaskDetailBinding b = (unnamed.TaskDetailBinding) bf.get(a);
    for (int i = 0; i < 200 && !"项目5".contentEquals(b.titleText.getText()); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    assertEquals("项目5", b.titleText.getText().toString());
    assertEquals("立即报名", b.acceptStateText.getText().toString());
  }
}
