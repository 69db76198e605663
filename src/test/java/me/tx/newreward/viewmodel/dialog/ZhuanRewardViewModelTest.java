/*
 * Starts StubServer on a free port and points the app's base URL at it, then builds a
 * ZhuanRewardViewModel over a fresh ReportModel. The test checks that the view model loads ten top
 * tasks. Running the first item's join command must emit an Intent for TaskDetialActivity that
 * carries that item's RewardEntity. Start-activity events are collected by an observeForever list,
 * so no real activity is needed.
 */
package me.tx.newreward.viewmodel.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import me.tx.newreward.entity.RewardEntity;
import me.tx.newreward.stubserver.StubServer;
import unnamed.ReportModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZhuanRewardViewModelTest {
  @After
  public void tearDown() { StubServer.stop(); }

  @Test
  public void joiningATopTaskOpensItsDetail() throws Exception {
    // The value start(0) returns is used as the port, so every request from the model built next
    // goes to the local server.
    System.setProperty("newreward.baseUrl", "http://127.0.0.1:" + StubServer.start(0) + "/");
    ReportModel model = new ReportModel(RuntimeEnvironment.getApplication());
    ZhuanRewardViewModel vm = new ZhuanRewardViewModel(RuntimeEnvironment.getApplication(), model);
    List<Intent> started = new ArrayList<>();
    vm.getUC().getStartActivityEvent().observeForever(started::add);
    vm.loadData();
    // Loading completes off the test thread. Each round drains the main looper and sleeps 20 ms,
    // for at most 200 rounds (about 4 s). If no items arrive, the size check below fails.
    for (int i = 0; i < 200 && vm.items.isEmpty(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
    assertEquals(10, vm.items.size());
    vm.items.get(0).joinCommand.execute();
    assertEquals(me.tx.newreward.activity.TaskDetialActivity.class.getName(), started.get(0).getComponent().getClassName());
    assertEquals(vm.items.get(0).rewardEntity.get().getId(), ((RewardEntity) started.get(0).getParcelableExtra("entity")).getId());
  }
}
