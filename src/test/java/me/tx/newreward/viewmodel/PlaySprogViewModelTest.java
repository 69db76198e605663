/*
 * Runs PlaySprogViewModel against a stub server on a free port with a signed-in ReportModel,
 * collecting its UI events in lists. The test walks the beginner tasks: claiming a cash task first
 * needs real-name binding, then an Alipay payee name that matches it, then a confirmation. The
 * video task raises the ad event, and its reward becomes claimable only after avdSuc. Server state
 * codes and the balance are checked directly on the model, and tearDown signs out and stops the
 * server.
 */
package me.tx.newreward.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import me.tx.newreward.entity.SprogTaskEntity;
import me.tx.newreward.entity.extend.QuerySure;
import me.tx.newreward.stubserver.StubServer;
import unnamed.ReportModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlaySprogViewModelTest {
  private ReportModel model;

  @After
  public void tearDown() {
    model.removeUser();
    StubServer.stop();
  }

  /**
   * Waits up to 200 rounds of 20 ms, idling the main looper each time, and returns silently on
   * timeout.
   */
  private static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 200 && !done.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
  }

  /**
   * Reads the entity of the i-th item; items exist only after the load started by reset has
   * finished.
   */
  private SprogTaskEntity task(PlaySprogViewModel vm, int i) { return vm.items.get(i).entity.get(); }

  @Test
  public void beginnerTasksPayTheRealNamedAlipayPayeeOnceAndTheVideoTaskNeedsTheAdFirst() throws Exception {
    // StubServer.start(0) picks a free port, and baseUrl points at it before the ReportModel is
    // built.
    System.setProperty("newreward.baseUrl", "http://127.0.0.1:" + StubServer.start(0) + "/");
    model = new ReportModel(RuntimeEnvironment.getApplication());
    model.PassWordLogin("13800000001", "123456").blockingFirst();
    Robolectric.buildActivity(android.app.Activity.class).setup(); // toasts show over the current activity
    PlaySprogViewModel vm = new PlaySprogViewModel(RuntimeEnvironment.getApplication(), model);
    List<QuerySure> sures = new ArrayList<>();
    List<String> ads = new ArrayList<>();
    vm.uiChange.querySureEvent.observeForever(sures::add);
    vm.uiChange.showFullVideoAvdEvent.observeForever(v -> ads.add("ad"));
    vm.initData();
    vm.reset(0);
    await(() -> vm.items.size() == 4);
    assertEquals(1, task(vm, 0).getState()); // first login: claimable
    List<String> realName = new ArrayList<>();
    vm.uiChange.realNameTipEvent.observeForever(realName::add);
    List<String> aliErrors = new ArrayList<>();
    vm.uiChange.aliInfoErrorEvent.observeForever(i -> aliErrors.add(i.getMsg()));
    // The payee name 李四 differs from the name bound later, which sets up the mismatch message.
    model.UpdateUserAliInfo("李四", "13800000001").blockingFirst();
    // Claiming index 1 before any name is bound raises realNameTipEvent instead.
    vm.claim(1);
    await(() -> !realName.isEmpty());
    assertEquals(List.of("领取现金奖励需要先完成实名认证"), realName);
    model.UserIdCardCheck("11010519491231002X", "张三").blockingFirst();
    vm.claim(1);
    await(() -> !aliErrors.isEmpty());
    assertEquals("支付宝收款姓名与实名认证姓名(张三)不一致,请核对后修改", aliErrors.get(0));
    model.UpdateUserAliInfo("张三", "13800000001").blockingFirst();
    // Claiming the first task raises a QuerySure; calling Ok on it sends the claim, and the state
    // goes from 1 to 2.
    vm.items.get(0).clickCommand.execute();
    sures.get(0).getiSure().Ok();
    await(() -> task(vm, 0).getState() == 2);
    assertEquals(2, task(vm, 0).getState());

    vm.items.get(2).clickCommand.execute(); // the video task asks for the ad, the reward waits for it
    assertEquals(List.of("ad"), ads);
    // Before avdSuc the claim answers 1102, after it 200, and a repeat 1101, so the reward is paid
    // only once.
    assertEquals(1102, model.ClaimSprogTask(3).blockingFirst().getStateCode());
    vm.avdSuc();
    await(() -> task(vm, 2).getState() == 1);
    assertEquals(200, model.ClaimSprogTask(3).blockingFirst().getStateCode());
    assertEquals(1101, model.ClaimSprogTask(3).blockingFirst().getStateCode());
    // A fresh login returns the balance, which must be 10.5 after both claims.
    assertEquals(10.5, model.PassWordLogin("13800000001", "123456").blockingFirst().getInnerData().getBalance(), 1e-9);
  }
}
