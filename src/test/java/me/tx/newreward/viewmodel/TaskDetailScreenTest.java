/*
 * Inflates activity_task_detail with data binding over a TaskDetialViewModel backed by the stub
 * server, and checks the bound views rather than the view model's fields. The accept label goes
 * 立即报名, 提交, 已提交 as the test signs up, picks a step picture through selectImageEvent, uploads it
 * and submits. The wait comes from TaskDetialViewModelTest and fails the test on timeout.
 */
package me.tx.newreward.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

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

/** The task detail layout and its binding driven by the view model against the server: sign up, pick the step picture, submit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class TaskDetailScreenTest {
  /**
   * Starts the server on a free port before each test and points baseUrl at it before any model is
   * created.
   */
  @Before
  public void setUp() throws Exception { System.setProperty("newreward.baseUrl", "http://127.0.0.1:" + StubServer.start(0) + "/"); }

  @After
  public void tearDown() { StubServer.stop(); }

  @Test
  public void acceptButtonSignsUpThenSubmitsTheStepPicture() throws Exception {
    ReportModel model = new ReportModel(RuntimeEnvironment.getApplication());
    model.PassWordLogin("13800000001", "123456").blockingFirst();
    AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    TaskDetailBinding b = DataBindingUtil.setContentView(a, R.layout.activity_task_detail);
    TaskDetialViewModel vm = new TaskDetialViewModel(RuntimeEnvironment.getApplication(), model);
    b.setViewModel(vm);
    // A lifecycle owner is needed for bindings backed by LiveData to update the views.
    b.setLifecycleOwner(a);
    List<Integer> picks = new ArrayList<>();
    vm.uiChange.selectImageEvent.observe(a, picks::add);
    // Task 1005 loads with the title 项目5 and five steps.
    vm.setRewardId(1005);
    vm.LoadData();
    TaskDetialViewModelTest.await(() -> "立即报名".equals(b.acceptStateText.getText().toString()));
    assertEquals("项目5", b.titleText.getText().toString());
    assertEquals(5, b.stepList.getAdapter().getItemCount());

    b.acceptButton.performClick();
    TaskDetialViewModelTest.await(() -> "提交".equals(b.acceptStateText.getText().toString()));
    // Measures and lays out the list by hand so its children exist when getChildAt(2) is called.
    b.stepList.measure(0, 0);
    b.stepList.layout(0, 0, 1000, 3000);
    b.stepList.getChildAt(2).performClick();
    // Clicking the third step asks for an image with its zero-based index 2.
    assertEquals(List.of(2), picks);

    // A three-byte temp file serves as the picture; uploading it marks step 2 handled, after which
    // the button submits.
    File img = File.createTempFile("step", ".png");
    Files.write(img.toPath(), new byte[]{1, 2, 3});
    vm.upLoadImage(img.getPath(), "done.png", picks.get(0));
    TaskDetialViewModelTest.await(() -> Boolean.TRUE.equals(vm.stepViewModels.get(2).isHandled.get()));
    b.acceptButton.performClick();
    TaskDetialViewModelTest.await(() -> "已提交".equals(b.acceptStateText.getText().toString()));
    model.removeUser();
  }
}
