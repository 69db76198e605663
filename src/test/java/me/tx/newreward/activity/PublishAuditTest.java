/*
 * Exercises the publisher's side against the stub server: publishing and its balance charges, form
 * checks, refunds after audits, paid topping, rejection with reason and images, the reward log,
 * the audit pager, the release and group view models, feedback history, the appraisal popup, and
 * the audit page's proof and chat link. setUp starts the server, takes the demo repository, logs
 * in the merchant account and builds a FeedbackHistoryActivity, and tearDown clears the user and
 * stops the server. Most tests publish a task with publish(), act through the model or a view
 * model or screen, and check balance(), which logs in again to read the balance. The money checks
 * assume the merchant begins each test with 500.
 */
package me.tx.newreward.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import me.tx.newreward.R;
import me.tx.newreward.app.App;
import me.tx.newreward.app.AppRepositories;
import me.tx.newreward.entity.RewardEntity;
import me.tx.newreward.entity.reward.ReleaseTaskEntity;
import me.tx.newreward.entity.reward.StepEntity;
import me.tx.newreward.stubserver.StubServer;
import me.tx.newreward.viewmodel.AuditReasonCommonViewModel;
import unnamed.ReportModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PublishAuditTest {
  /**
   * Demo repository logged in as the merchant in setUp; tearDown calls removeUser on it.
   */
  private ReportModel model;

  @Before
  public void setUp() throws Exception {
    me.tx.newreward.fragment.TabTestSupport.startServer();
    model = AppRepositories.provideDemoRepository();
    model.PassWordLogin("13800000002", "123456").blockingFirst();
    Robolectric.buildActivity(FeedbackHistoryActivity.class).setup();
  }

  @After
  public void tearDown() { model.removeUser(); StubServer.stop(); }

  /**
   * Idles the main looper and sleeps 20 ms up to 250 times, about 5 seconds, and then asserts the
   * condition, so a timeout fails the test.
   */
  private static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 250 && !done.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
    assertTrue(done.getAsBoolean());
  }

  /**
   * Builds the smallest release entity with fixed project and title and the given price and quota,
   * publishes it, and returns the new task's id.
   */
  private long publish(String price, String quota, StepEntity... steps) {
    ReleaseTaskEntity e = new ReleaseTaskEntity();
    e.setProjectName("测试项目"); e.setRewardTitle("关注公众号"); e.setMarketPrice(price); e.setRewardQuota(quota);
    return model.ReleaseTask(e, Arrays.asList(steps)).blockingFirst().getInnerData().getId();
  }

  /**
   * Reads the balance from a fresh login, so each call also makes the merchant the current user
   * again.
   */
  private double balance() { return model.PassWordLogin("13800000002", "123456").blockingFirst().getInnerData().getBalance(); }

  @Test
  public void publishChargesBalanceAndShowsInHomeListAndMyRewards() {
    long id = publish("2", "10", new StepEntity());
    // Publishing charges price × quota up front: 500 − 2 × 10 = 480.
    assertEquals(480, balance(), 0.001);
    boolean listed = false;
    for (RewardEntity r : model.GetTop(100, 1, false, 0, 0, "").blockingFirst().getInnerData()) listed |= r.getId() == id;
    assertTrue(listed);
    // 46 is the doing count after one publish, and later tests use the same figure as their
    // baseline.
    assertEquals(46, model.GetMineReward().blockingFirst().getInnerData().getDoing());
    assertEquals(id, model.GetMineRewardList(1, 1, 20).blockingFirst().getInnerData().get(0).getId());
  }

  @Test
  public void publishFormIsChecked() {
    ReleaseTaskEntity e = new ReleaseTaskEntity();
    e.setProjectName("p"); e.setRewardTitle("t"); e.setMarketPrice("1"); e.setRewardQuota("1");
    // A form with no steps is refused with 1085, a price of 0.01 with 1083, and a price of 100
    // with quota 6 with 1050, since it would cost 600 against 500.
    assertEquals(1085, model.ReleaseTask(e, Collections.emptyList()).blockingFirst().getStateCode());
    e.setMarketPrice("0.01");
    assertEquals(1083, model.ReleaseTask(e, Collections.singletonList(new StepEntity())).blockingFirst().getStateCode());
    e.setMarketPrice("100"); e.setRewardQuota("6");
    assertEquals(1050, model.ReleaseTask(e, Collections.singletonList(new StepEntity())).blockingFirst().getStateCode());
  }

  @Test
  public void refundWaitsForAuditsThenReturnsTheRest() {
    long id = publish("1", "10", new StepEntity());
    long acc = StubServer.addSubmission(id, 10001);
    // One submission is pending, so only 9 of the 10 slots can be refunded.
    assertEquals(9, model.GetRefundDetail(id).blockingFirst().getInnerData().getRefundNum());
    // The refund is refused with 1087 while an audit is pending. Once the submission passes (state
    // 2), the same call succeeds.
    assertEquals(1087, model.ReFundTask(id).blockingFirst().getStateCode());
    assertEquals(200, model.CheckPassTask(acc).blockingFirst().getStateCode());
    assertEquals(2, StubServer.submissionState(acc));
    assertEquals(200, model.ReFundTask(id).blockingFirst().getStateCode());
    // 500 − 10 charged + 9 refunded = 499, since the passed submission kept one slot's price.
    assertEquals(499, balance(), 0.001);
    assertEquals(1, model.GetMineReward().blockingFirst().getInnerData().getOther());
    // Refunding a task a second time is refused with 1086.
    assertEquals(1086, model.ReFundTask(id).blockingFirst().getStateCode());
  }

  @Test
  public void topPopupNeedsACardForPropsAndChargesTheVipPrice() throws Exception {
    long id = publish("1", "10", new StepEntity());
    // The view model and popup are wired by hand: propSubmit tops using a card, and submit opens
    // the pay popup, whose confirm tops by paying.
    me.tx.newreward.viewmodel.RewardViewModel vm = new me.tx.newreward.viewmodel.RewardViewModel(RuntimeEnvironment.getApplication(), model);
    RewardLogActivity host = Robolectric.buildActivity(RewardLogActivity.class, new Intent().putExtra("rewardId", id)).setup().get();
    me.tx.newreward.ui.TaskNewTopBottom top = new me.tx.newreward.ui.TaskNewTopBottom(host);
    top.setiSubmit(new me.tx.newreward.ui.TaskNewTopBottom.ISubmit() {
      @Override public void close() { top.dismiss(); }
      @Override public void propSubmit(int type) { vm.taskTop(id, 0, type, true); }
      @Override public void submit(double payMoney, int type) {
        top.dismiss();
        new unnamed.PayBottomPopup().ShowPay(host, () -> vm.taskTop(id, payMoney, type, false), 0, payMoney);
      }
    });
    top.show();
    top.findViewById(R.id.top_hours).performClick();
    top.setData(model.GetVipCategoryRatio(1).blockingFirst().getInnerData());
    assertEquals("支付2.40元", ((TextView) top.findViewById(R.id.top_pay)).getText().toString());
    // With no card the prop path gets 1089, and paying 1000, more than the 490 left, gets 1090.
    assertEquals(1089, model.TaskTop(id, 0, 1, true).blockingFirst().getStateCode());
    assertEquals(1090, model.TaskTop(id, 1000, 1, false).blockingFirst().getStateCode());
    top.findViewById(R.id.top_pay).performClick();
    assertEquals("¥2.40", ((TextView) host.getWindow().getDecorView().findViewById(R.id.pay_amount)).getText().toString());
    host.getWindow().getDecorView().findViewById(R.id.pay_confirm).performClick();
    // The payment is asynchronous, so the wait polls until the balance drops: 490 − 2.40 = 487.6.
    await(() -> balance() < 490);
    assertEquals(487.6, balance(), 0.001);
    boolean topped = false;
    for (RewardEntity r : model.GetTop(20, 1, false, 0, 0, "").blockingFirst().getInnerData()) topped |= r.getId() == id && r.getIsTop() == 1;
    assertTrue(topped);
  }

  @Test
  public void rejectNeedsAReasonAndSendsItWithUploadedImages() throws Exception {
    long id = publish("1", "5", new StepEntity());
    long acc = StubServer.addSubmission(id, 10001);
    AuditReasonCommonViewModel vm = new AuditReasonCommonViewModel(RuntimeEnvironment.getApplication(), model);
    vm.initCache(id);
    vm.loadAuditAcceptFail(1, acc, 10001, 0, id, true);
    File img = File.createTempFile("proof", ".png");
    Files.write(img.toPath(), new byte[]{1, 2, 3});
    // Five paths are chosen but only three image slots become visible; the count uses
    // imageVisibility 0, which is View.VISIBLE.
    vm.ChoiceImg(Arrays.asList(img.getPath(), img.getPath(), img.getPath(), img.getPath(), img.getPath()));
    int pictures = 0;
    for (unnamed.ImageItemViewModel i : vm.imageItems) if (i.imageVisibility.get() == 0) pictures++;
    assertEquals(3, pictures);
    // Submitting without a reason leaves the submission pending at state 1.
    vm.submitCommand.execute();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, StubServer.submissionState(acc));
    vm.reason.set("截图不清楚");
    vm.submitCommand.execute();
    // With a reason, the submission reaches state 3, the chosen images are replaced by uploaded
    // URLs, and the reason is stored as a hot reason for the task.
    await(() -> StubServer.submissionState(acc) == 3);
    assertTrue(vm.imageItems.get(1).imageUrl.contains("/oss/upload/"));
    assertEquals("截图不清楚", model.getHotReason(id).get(0));
  }

  @Test
  public void rewardLogListsWhatHappened() throws Exception {
    long id = publish("1", "3", new StepEntity());
    // Publishing, topping and refunding give three log entries, and the refund is expected first.
    model.TaskTop(id, 2.4, 1, false).blockingFirst();
    model.ReFundTask(id).blockingFirst();
    RewardLogActivity a = Robolectric.buildActivity(RewardLogActivity.class, new Intent().putExtra("rewardId", id)).setup().get();
    LinearLayout list = a.findViewById(R.id.log_list);
    await(() -> list.getChildCount() == 3);
    assertTrue(((TextView) list.getChildAt(0)).getText().toString().startsWith("退款"));
    assertEquals("操作记录", ((TextView) a.findViewById(R.id.title_bar)).getText().toString());
  }

  @Test
  public void auditPagesPassOneAndSendTheOtherToTheReasonScreen() throws Exception {
    long id = publish("1", "5", new StepEntity());
    // Two pending submissions give the pager two pages.
    long a1 = StubServer.addSubmission(id, 10001), a2 = StubServer.addSubmission(id, 10001);
    MissionAuditActivity a = Robolectric.buildActivity(MissionAuditActivity.class, new Intent().putExtra("rewardTaskId", id)).setup().get();
    androidx.viewpager.widget.ViewPager pager = a.findViewById(R.id.view_pager);
    await(() -> pager.getAdapter().getCount() == 2);
    a.findViewById(R.id.pass_button).performClick();
    ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    // Passing the first submission sets it to state 2 and removes its page.
    await(() -> StubServer.submissionState(a1) == 2 && pager.getAdapter().getCount() == 1);
    a.findViewById(R.id.reject_button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Rejecting only records the start of InputReasonCommonActivity. The test then plays that
    // screen with a view model built from the Intent's extras.
    Intent next = shadowOf(a).getNextStartedActivity();
    assertEquals(InputReasonCommonActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(a2, next.getLongExtra("acceptedID", 0));
    assertEquals(9, next.getIntExtra("viewType", 0));
    AuditReasonCommonViewModel reason = new AuditReasonCommonViewModel(RuntimeEnvironment.getApplication(), model);
    reason.initCache(id);
    reason.loadAuditAcceptFail(next.getIntExtra("viewType", 0), a2, 10001, 0, id, true);
    File img = File.createTempFile("proof", ".jpg");
    reason.ChoiceImg(Collections.singletonList(img.getPath()));
    reason.reason.set("未按要求截图");
    reason.submitCommand.execute();
    // The wait also needs the audit screen to be finishing after the last page is rejected.
    await(() -> StubServer.submissionState(a2) == 3 && a.isFinishing());
    String log = "";
    for (me.tx.newreward.entity.TaskMsgNotifyEntity e : model.GetRewardLog(id, 1, 20).blockingFirst().getInnerData()) log += e.getContent() + ";";
    // The collected log is the failure message, so a mismatch prints every entry.
    assertTrue(log, log.contains("审核通过 " + a1) && log.contains("审核不通过 " + a2 + ": 未按要求截图"));
  }

  @Test
  public void releaseFormIsCheckedThenPublishes() throws Exception {
    me.tx.newreward.viewmodel.ReleaseTaskViewModel vm = new me.tx.newreward.viewmodel.ReleaseTaskViewModel(RuntimeEnvironment.getApplication(), model);
    // check() returns the first failing rule's message, and the steps below satisfy the rules one
    // by one.
    assertEquals("请填写项目名称", vm.check());
    vm.entity.get().setProjectName("项目"); vm.entity.get().setRewardTitle("下载注册"); vm.entity.get().setMarketPrice("0.05"); vm.entity.get().setRewardQuota("4");
    assertEquals("单价不能低于0.1元", vm.check());
    vm.entity.get().setMarketPrice("1.5");
    vm.rightTextOnClickCommand.execute();
    assertEquals("请添加任务步骤", vm.check());
    // Executing auditTimeCommand sets an audit time of 48.
    vm.auditTimeCommand.execute();
    assertEquals(48, vm.entity.get().getAuditTime());
    // After initMessager, steps saved by the separate step view model show up in vm.steps. A step
    // with content but no proof is not added, and it arrives only after proofCommand.
    vm.initMessager();
    me.tx.newreward.viewmodel.ReleaseTaskStepViewModel stepVm = new me.tx.newreward.viewmodel.ReleaseTaskStepViewModel(RuntimeEnvironment.getApplication(), model);
    stepVm.titleCommand.execute();
    stepVm.subtitleCommand.execute();
    stepVm.itemReleaseStepViewModels.get(0).content.set("打开链接注册");
    stepVm.subtitleCommand.execute();
    assertTrue(vm.steps.isEmpty());
    stepVm.itemReleaseStepViewModels.get(0).proofCommand.execute();
    stepVm.subtitleCommand.execute();
    assertEquals("打开链接注册", vm.steps.get(0).getDataDontent());
    vm.rightTextOnClickCommand.execute();
    await(() -> model.GetMineReward().blockingFirst().getInnerData().getDoing() == 46);
    // 500 − 1.5 × 4 = 494.
    assertEquals(494, balance(), 0.001);
  }

  @Test
  public void feedbackHistoryListsWhatWasSent() throws Exception {
    me.tx.newreward.request.mine.r_feedback f = new me.tx.newreward.request.mine.r_feedback();
    f.setTypeName("功能建议"); f.setDescription("希望增加夜间模式"); f.setPicturesList(Collections.emptyList());
    assertEquals(200, model.SaveFeedback(f).blockingFirst().getStateCode());
    FeedbackHistoryActivity a = Robolectric.buildActivity(FeedbackHistoryActivity.class).setup().get();
    TextView list = a.findViewById(android.R.id.list);
    await(() -> list.getText().toString().contains("功能建议: 希望增加夜间模式"));
  }

  @Test
  public void groupTaskGoesOnlyIntoMyOwnGroup() throws Exception {
    long group = publish("1", "1", new StepEntity());
    me.tx.newreward.viewmodel.ReleaseGroupViewModel vm = new me.tx.newreward.viewmodel.ReleaseGroupViewModel(RuntimeEnvironment.getApplication(), model);
    vm.entity.get().setProjectName("组"); vm.entity.get().setRewardTitle("子任务"); vm.entity.get().setMarketPrice("1"); vm.entity.get().setRewardQuota("2");
    vm.steps.add(new StepEntity());
    // A parent id that is not one of the merchant's groups must not publish anything. The loop
    // only idles, and the doing count stays at the one-group baseline of 46.
    vm.setParentId(999999);
    vm.rightTextOnClickCommand.execute();
    for (int i = 0; i < 25; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
    assertEquals(46, model.GetMineReward().blockingFirst().getInnerData().getDoing());
    vm.setParentId(group);
    vm.rightTextOnClickCommand.execute();
    // 48 counts the group and its child. The balance is 500 − 1 × 1 − 1 × 2 = 497.
    await(() -> model.GetMineReward().blockingFirst().getInnerData().getDoing() == 48);
    assertEquals(497, balance(), 0.001);
    // The group is found again as the listed task with a negative parentId, and its id is used to
    // query the children.
    group = model.GetMineRewardList(1, 1, 20).blockingFirst().getInnerData().stream().filter(t -> t.getParentId() < 0).findFirst().get().getId();
    long child = model.GetGroupChildTasks(group, 1).blockingFirst().getInnerData().get(1).getId();
    StubServer.addSubmission(child, 10001);
    me.tx.newreward.viewmodel.dialog.GroupChoseChildAuditRewardViewModel pick = new me.tx.newreward.viewmodel.RewardViewModel(RuntimeEnvironment.getApplication(), model).CreateGroupChoseChildAuditRewardViewModel();
    java.util.List<me.tx.newreward.entity.reward.TaskTipEntity> chosen = new java.util.ArrayList<>();
    pick.setIopeartion(new me.tx.newreward.viewmodel.dialog.GroupChoseChildAuditRewardViewModel.ChoseChildAuditListener() {
      @Override public void choseBack(me.tx.newreward.entity.reward.TaskTipEntity e) { chosen.add(e); }
      @Override public void finish() { }
    });
    // The submission was added to the child at index 1, so choosing index 1 must return that child
    // with a process count of 1.
    pick.loadData(group, 2);
    await(() -> pick.children.size() == 2);
    pick.chose(1);
    assertEquals(child, chosen.get(0).getId());
    assertEquals(1, chosen.get(0).getProcessNum());
  }

  @Test
  public void appraiseBottomHasNoLevelUntilOneIsChosen() {
    // The popup gets the levels 0, 1 and 2. Submitting before choosing sends a negative level, and
    // clicking the third radio child sends level 2.
    me.tx.newreward.ui.MineAppraiseBottom bottom = new me.tx.newreward.ui.MineAppraiseBottom(Robolectric.buildActivity(FeedbackHistoryActivity.class).setup().get(), Arrays.asList(0, 1, 2));
    java.util.List<me.tx.newreward.request.task.r_apprais> sent = new java.util.ArrayList<>();
    bottom.setiSubmit(new me.tx.newreward.ui.MineAppraiseBottom.ISubmit() {
      @Override public void close() { }
      @Override public void submit(me.tx.newreward.request.task.r_apprais a) { sent.add(a); }
    });
    bottom.show();
    bottom.findViewById(R.id.appraise_submit).performClick();
    assertTrue(sent.get(0).getLeave() < 0);
    ((android.widget.RadioGroup) bottom.findViewById(R.id.appraise_levels)).getChildAt(2).performClick();
    ((android.widget.EditText) bottom.findViewById(R.id.appraise_content)).setText("很好");
    bottom.findViewById(R.id.appraise_submit).performClick();
    assertEquals(2, sent.get(1).getLeave());
    assertEquals("很好", sent.get(1).getContent());
  }

  @Test
  public void auditPageShowsTheWorkersProofAndItsTitleOpensAChatWithTheWorker() throws Exception {
    StepEntity text = new StepEntity(); text.setStepType(1); text.setDataDontent("打开应用注册");
    // A text step and a screenshot step that takes a submission; the worker submits null for the
    // text step and the uploaded URL for the screenshot.
    StepEntity shot = new StepEntity(); shot.setStepType(3); shot.setDataDontent("上传注册截图"); shot.setCanCommit(true);
    long id = publish("1", "5", text, shot);
    String worker = model.PassWordLogin("13800000001", "123456").blockingFirst().getInnerData().getNickName();
    long accept = model.AcceptReward(id).blockingFirst().getInnerData().getId();
    File img = File.createTempFile("proof", ".png");
    Files.write(img.toPath(), new byte[]{1, 2, 3});
    String url = model.upLoadTaskImage(img.getPath(), "proof.png").blockingFirst();
    model.SubmitReward(accept, Arrays.asList(null, url)).blockingFirst();
    // The merchant logs in again so the audit page opens as the task's publisher.
    model.PassWordLogin("13800000002", "123456").blockingFirst();
    MissionAuditActivity a = Robolectric.buildActivity(MissionAuditActivity.class, new Intent().putExtra("rewardTaskId", id)).setup().get();
    androidx.viewpager.widget.ViewPager pager = a.findViewById(R.id.view_pager);
    await(() -> pager.getChildCount() == 1);
    androidx.recyclerview.widget.RecyclerView steps = ((unnamed.AuditTaskDetailBinding) androidx.databinding.DataBindingUtil.getBinding(pager.getChildAt(0))).recyclerView;
    // The nested list has no real layout pass here, so each poll measures it and lays it out by
    // hand until both step rows exist.
    await(() -> { steps.measure(0, 0); steps.layout(0, 0, 1000, 2000); return steps.getChildCount() == 2; });
    unnamed.TaskStepItemBinding proof = androidx.databinding.DataBindingUtil.getBinding(steps.getChildAt(1));
    assertEquals("上传注册截图", proof.stepText.getText().toString());
    assertEquals(android.view.View.VISIBLE, proof.stepImage.getVisibility());
    // Tapping the title opens ChatActivity for the worker, passing the worker's id as chatId and
    // nickname as chatName.
    a.binding.titleText.performClick();
    Intent chat = shadowOf(a).getNextStartedActivity();
    assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
    assertEquals(10001, chat.getLongExtra("chatId", 0));
    assertEquals(worker, chat.getStringExtra("chatName"));
  }
}
