/*
 * Tests TaskDetialViewModel directly against the stub server and collects messageEvent output in
 * messages. setUp starts the server, sets up an AppCompatActivity so toasts can show, and builds a
 * fresh model and view model for each test. The tests cover sign-up, the prompt and scroll for an
 * unfinished step, image upload and submit, a refused sign-up on one's own task, and steps
 * ignoring input before sign-up.
 */
package me.tx.newreward.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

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
import org.robolectric.shadows.ShadowToast;
import unnamed.ReportModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class TaskDetialViewModelTest {
  ReportModel model;
  TaskDetialViewModel vm;
  Activity activity;
  /**
   * Filled in arrival order by messageEvent; tests read the first or the last entry.
   */
  final List<String> messages = new ArrayList<>();

  @Before
  public void setUp() throws Exception {
    System.setProperty("newreward.baseUrl", "http://127.0.0.1:" + StubServer.start(0) + "/");
    activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
    model = new ReportModel(RuntimeEnvironment.getApplication());
    vm = new TaskDetialViewModel(RuntimeEnvironment.getApplication(), model);
    vm.uiChange.messageEvent.observeForever(messages::add);
  }

  @After
  public void tearDown() { model.removeUser(); StubServer.stop(); }

  /**
   * Up to 250 rounds of 20 ms idling the main looper, then one last idle and an assertion, so
   * unlike the money helper it fails on timeout.
   */
  static void await(BooleanSupplier c) throws InterruptedException {
    for (int i = 0; i < 250 && !c.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(c.getAsBoolean());
  }

  /**
   * Waits until the loaded entity carries this reward id, so an earlier entity does not satisfy
   * the wait.
   */
  void open(long rewardId) throws InterruptedException {
    vm.setRewardId(rewardId);
    vm.LoadData();
    await(() -> vm.entity.get() != null && vm.entity.get().getId() == rewardId);
  }

  @Test
  public void signUpUploadStepImageAndSubmit() throws Exception {
    model.PassWordLogin("13800000001", "123456").blockingFirst();
    open(1001);
    assertEquals("立即报名", vm.acceptStateDes.get());
    vm.acceptClick.execute();
    await(() -> "提交".equals(vm.acceptStateDes.get()));
    // After sign-up the accept state is 0 and the label reads 提交.
    assertEquals(0, vm.entity.get().getAcceptState());
    assertEquals("报名成功,请按步骤完成任务", messages.get(0));

    List<Integer> scrolls = new ArrayList<>();
    vm.uiChange.scrollToStepEvent.observeForever(scrolls::add);
    // Submitting while step 3 is unfinished posts 请完成第3步 and scrolls to index 2, the zero-based
    // form of step 3.
    vm.acceptClick.execute();
    assertEquals("请完成第3步", messages.get(messages.size() - 1));
    assertEquals(List.of(2), scrolls);

    File img = File.createTempFile("step", ".png");
    Files.write(img.toPath(), new byte[]{1, 2, 3});
    // Uploading for index 2 marks that step handled; submit then gives state 2, and the content at
    // index 2 holds the file name.
    vm.upLoadImage(img.getPath(), "shot.png", 2);
    await(() -> Boolean.TRUE.equals(vm.stepViewModels.get(2).isHandled.get()));
    vm.acceptClick.execute();
    await(() -> "已提交".equals(vm.acceptStateDes.get()));
    assertEquals(2, vm.entity.get().getAcceptState());
    assertTrue(vm.entity.get().getContents().get(2).contains("shot.png"));
  }

  @Test
  public void ownTaskCannotBeSignedUpAndShowsTheServerMessage() throws Exception {
    // Account 13800000002 published task 1002, so the server refuses the sign-up with a toast of
    // its message and the state stays -2.
    model.PassWordLogin("13800000002", "123456").blockingFirst();
    open(1002);
    vm.acceptClick.execute();
    await(() -> ShadowToast.getLatestToast() != null);
    assertEquals("不能报名自己发布的任务", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    assertEquals(-2, vm.entity.get().getAcceptState());
  }

  @Test
  public void stepsTakeNoInputBeforeSignUp() throws Exception {
    model.PassWordLogin("13800000001", "123456").blockingFirst();
    open(1003);
    List<Integer> picks = new ArrayList<>();
    vm.uiChange.selectImageEvent.observeForever(picks::add);
    // Before sign-up selectImage raises no event and only shows a toast; the idle runs the main
    // looper before the checks.
    vm.selectImage(2);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(picks.isEmpty());
    assertEquals("请报名后再进行操作", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
  }
}
