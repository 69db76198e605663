/*
 * Walks the task-publishing flows end to end under Robolectric with the App application class:
 * hall tab, publish-type screen, release form, step editor, and the places where published tasks
 * show up again. Tests start with TabTestSupport.startLoggedIn and use the returned ReportModel to
 * check balances and the account's published list directly. Screens are chained with next, which
 * builds each target from the intent the previous activity started. Lists are measured and laid
 * out by hand, because a RecyclerView creates no child rows until layout. One test replays another
 * to reuse its published task.
 */
package me.tx.newreward.activity;

import static me.tx.newreward.activity.LoginTestSupport.lastToast;
import static me.tx.newreward.fragment.TabTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import me.tx.newreward.R;
import me.tx.newreward.app.App;
import me.tx.newreward.entity.reward.TaskTipEntity;
import me.tx.newreward.fragment.HallFragment;
import me.tx.newreward.fragment.TabTestSupport;
import unnamed.ReportModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ReleaseActivityTest {
  private ReportModel model;

  @Before
  public void setUp() throws Exception { model = TabTestSupport.startLoggedIn(); }

  @After
  public void tearDown() { TabTestSupport.stop(); }

  /**
   * Idles the main looper so pending clicks and posts run, then takes the next activity the source
   * started and checks its target class. The activity is built from that same intent so its extras
   * arrive, and the second idle lets the new screen's first work finish.
   */
  private static <A extends Activity> A next(Activity from, Class<A> type) {
    shadowOf(Looper.getMainLooper()).idle();
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertEquals(type.getName(), intent.getComponent().getClassName());
    A a = Robolectric.buildActivity(type, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return a;
  }

  /**
   * Reads the balance from a fresh password login as the account ending 01, so a call also
   * switches the model's session back to that account.
   */
  private double balance() { return model.PassWordLogin("13800000001", "123456").blockingFirst().getInnerData().getBalance(); }

  /**
   * descriptionInput receives the price and contactInput the quota, so fill(form, "1.5", "4")
   * publishes 4 places at 1.5.
   */
  private static void fill(ReleaseActivity form, String price, String quota) {
    form.binding.typeText.setText("推广项目");
    form.binding.addressInput.setText("下载注册");
    form.binding.descriptionInput.setText(price);
    form.binding.contactInput.setText(quota);
  }

  /**
   * Hosts the hall fragment and taps its release entry. On the publish-type screen it taps the
   * container of the title text, which opens the release form.
   */
  private ReleaseActivity openForm() throws Exception {
    HallFragment hall = TabTestSupport.host(new HallFragment());
    shadowOf(Looper.getMainLooper()).idle();
    hall.getView().findViewById(R.id.ll_hall_release).performClick();
    TaskPublishTypeActivity type = next(hall.requireActivity(), TaskPublishTypeActivity.class);
    ((View) type.binding.titleText.getParent()).performClick();
    return next(type, ReleaseActivity.class);
  }

  @Test
  public void publishFromTheHallWithAStepChargesTheBalance() throws Exception {
    // Four places at 1.5 cost 6.00, and the balance check below expects 4 left after that charge.
    ReleaseActivity form = openForm();
    fill(form, "1.5", "4");
    form.findViewById(R.id.release_steps).performClick();
    ReleaseTaskStepActivity steps = next(form, ReleaseTaskStepActivity.class);
    ((ViewGroup) steps.binding.subtitleView.getParent()).getChildAt(0).performClick();
    // The tap on the first child beside the subtitle adds one step row. The wait measures and lays
    // out the list on every poll until that single row exists.
    RecyclerView list = steps.binding.stepList;
    waitFor(() -> { list.measure(0, 0); list.layout(0, 0, 480, 800); return list.getChildCount() == 1; });
    ViewGroup row = (ViewGroup) list.getChildAt(0);
    ((EditText) row.getChildAt(0)).setText("打开链接注册");
    // Taps the row's second child after filling the step text; the screenshot test below relies on
    // this step opening a picture picker for the worker.
    row.getChildAt(1).performClick();
    // Tapping the subtitle saves the steps and finishes the step screen, which has to happen
    // before the form is submitted.
    steps.binding.subtitleView.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(steps.isFinishing());
    // The title bar's right text submits, and the form finishes only once publishing has gone
    // through.
    form.binding.titleBar.rightText.performClick();
    waitFor(form::isFinishing);
    assertEquals(4, balance(), 0.001);
    // The newest entry in list 1 of the account's published tasks carries the address field as its
    // title.
    TaskTipEntity held = model.GetMineRewardList(1, 1, 20).blockingFirst().getInnerData().get(0);
    assertEquals("下载注册", held.getRewardTitle());
  }

  @Test
  public void formRefusesAThirdDecimalAndAZeroQuota() throws Exception {
    ReleaseActivity form = openForm();
    // 1.25 already has two decimals, so appending 5 must leave the text unchanged; the quota is 0.
    fill(form, "1.25", "0");
    form.binding.descriptionInput.append("5");
    assertEquals("1.25", form.binding.descriptionInput.getText().toString());
    // One empty step is added so the zero quota is the only thing left to refuse. The refusal
    // comes as a toast and leaves the published list empty.
    form.viewModel.steps.add(new me.tx.newreward.entity.reward.StepEntity());
    form.binding.titleBar.rightText.performClick();
    assertEquals("任务数量至少1个", lastToast());
    assertTrue(model.GetMineRewardList(1, 1, 20).blockingFirst().getInnerData().isEmpty());
  }

  @Test
  public void publishTypeListsOnlyMyRunningTasksAsGroups() throws Exception {
    ReleaseActivity form = openForm();
    fill(form, "1", "2");
    form.viewModel.steps.add(new me.tx.newreward.entity.reward.StepEntity());
    form.binding.titleBar.rightText.performClick();
    waitFor(form::isFinishing);
    // The id of the task just published is the group id the type screen's row must pass on.
    long group = model.GetMineRewardList(1, 1, 20).blockingFirst().getInnerData().get(0).getId();
    // Opened directly, the type screen lists exactly one row: the account's only running task.
    TaskPublishTypeActivity type = Robolectric.buildActivity(TaskPublishTypeActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    RecyclerView groups = type.binding.recyclerView;
    waitFor(() -> { groups.measure(0, 0); groups.layout(0, 0, 480, 800); return groups.getChildCount() == 1; });
    groups.getChildAt(0).performClick();
    ReleaseGroupActivity child = next(type, ReleaseGroupActivity.class);
    // The child form receives that task's id as parentId and shows the group-publishing title.
    assertEquals(group, child.getIntent().getLongExtra("parentId", 0));
    assertEquals("发布组内任务", child.binding.titleBar.titleText.getText().toString());
  }

  /** Opens the hall and taps its row whose text holds the words. */
  private static HallFragment tapHallRow(String words) throws Exception {
    HallFragment hall = TabTestSupport.host(new HallFragment());
    RecyclerView list = hall.getView().findViewById(R.id.hall_recycler);
    waitFor(() -> list.getAdapter().getItemCount() > 0);
    // A 5000-pixel-tall layout makes every loaded row a child. Each row is a TextView, and every
    // row whose text contains the words is tapped, not only the first.
    list.measure(0, 0);
    list.layout(0, 0, 1080, 5000);
    for (int i = 0; i < list.getChildCount(); i++) if (((TextView) list.getChildAt(i)).getText().toString().contains(words)) list.getChildAt(i).performClick();
    return hall;
  }

  @Test
  public void aStepThatAsksForAScreenshotTakesTheWorkersPicture() throws Exception {
    // Replays the publish test to get a task with one picture step, then logs in as the account
    // ending 02 to take it as a worker.
    publishFromTheHallWithAStepChargesTheBalance();
    model.PassWordLogin("13800000002", "123456").blockingFirst();
    TaskDetialActivity task = next(tapHallRow("下载注册").requireActivity(), TaskDetialActivity.class);
    // The state label moves from the sign-up text to the submit text once the accept tap has been
    // handled, and the step taps depend on that.
    waitFor(() -> "立即报名".contentEquals(task.binding.acceptStateText.getText()));
    task.binding.acceptButton.performClick();
    waitFor(() -> "提交".contentEquals(task.binding.acceptStateText.getText()));
    task.binding.stepList.measure(0, 0);
    task.binding.stepList.layout(0, 0, 1000, 3000);
    // Tapping the step row starts a GET_CONTENT picker, which the test answers with a three-byte
    // temporary PNG as the picked file.
    task.binding.stepList.getChildAt(0).performClick();
    Intent pick = shadowOf(task).getNextStartedActivity();
    assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
    File img = File.createTempFile("step", ".png");
    Files.write(img.toPath(), new byte[]{1, 2, 3});
    shadowOf(task).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(img)));
    // The step counts as handled only once the returned picture has been taken in. Only then does
    // the second tap on the accept button submit and move the label to the submitted text.
    waitFor(() -> Boolean.TRUE.equals(task.viewModel.stepViewModels.get(0).isHandled.get()));
    task.binding.acceptButton.performClick();
    waitFor(() -> "已提交".contentEquals(task.binding.acceptStateText.getText()));
  }

  @Test
  public void publishingIntoMyTaskMakesAGroupThatTheHallOpens() throws Exception {
    ReleaseActivity form = openForm();
    // Publishes a task at price 1 with quota 2. Through the type screen's row it then publishes a
    // child at price 2 with quota 1 and its own title into it, which makes the pair a group.
    fill(form, "1", "2");
    form.viewModel.steps.add(new me.tx.newreward.entity.reward.StepEntity());
    form.binding.titleBar.rightText.performClick();
    waitFor(form::isFinishing);
    HallFragment hall = TabTestSupport.host(new HallFragment());
    hall.getView().findViewById(R.id.ll_hall_release).performClick();
    TaskPublishTypeActivity type = next(hall.requireActivity(), TaskPublishTypeActivity.class);
    RecyclerView mine = type.binding.recyclerView;
    waitFor(() -> { mine.measure(0, 0); mine.layout(0, 0, 480, 800); return mine.getChildCount() == 1; });
    mine.getChildAt(0).performClick();
    ReleaseGroupActivity child = next(type, ReleaseGroupActivity.class);
    fill(child, "2", "1");
    child.binding.addressInput.setText("关注公众号");
    child.viewModel.steps.add(new me.tx.newreward.entity.reward.StepEntity());
    child.binding.titleBar.rightText.performClick();
    waitFor(child::isFinishing);
    // The hall's group row text includes the first task's title and ¥3.00, matching the prices 1
    // and 2 added. Tapping it opens the group detail.
    TaskGroupDetailActivity group = next(tapHallRow("任务组  下载注册  ¥3.00").requireActivity(), TaskGroupDetailActivity.class);
    RecyclerView tasks = group.binding.recyclerView;
    waitFor(() -> { tasks.measure(0, 0); tasks.layout(0, 0, 1000, 3000); return tasks.getChildCount() == 2; });
    // The group detail lists both tasks in publishing order, the first task before the child.
    assertTrue(text(tasks.getChildAt(0)).contains("下载注册") && text(tasks.getChildAt(1)).contains("关注公众号"));
  }

  /**
   * Flattens a view tree into text. A TextView gives its own text, a ViewGroup joins each child's
   * text with a trailing "|", and any other view gives an empty string.
   */
  private static String text(View view) {
    if (view instanceof TextView) return ((TextView) view).getText().toString();
    String s = "";
    if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) s += text(((ViewGroup) view).getChildAt(i)) + "|";
    return s;
  }
}
