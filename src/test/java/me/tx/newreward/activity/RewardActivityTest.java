/*
 * Covers the publisher's management of rewards: RewardActivity's status tabs, the actions each row
 * offers, and the status codes the model returns for the same actions. The row actions are pause,
 * open, refund, delete, publish again, audit, publish into a group and disband. Each test logs in
 * as the account ending 02 on a fresh stub server and publishes its own tasks through ReportModel,
 * sometimes adding groups and worker submissions straight into StubServer. Rows are reached
 * through the RewardFragmentBinding found from the tab layout and through each row's item binding.
 * Most checks wait on tab labels, which carry a count per status, and on the view model's row
 * list.
 */
package me.tx.newreward.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import me.tx.newreward.R;
import me.tx.newreward.app.App;
import me.tx.newreward.entity.reward.ReleaseTaskEntity;
import me.tx.newreward.entity.reward.StepEntity;
import me.tx.newreward.viewmodel.frament.MineFrameViewModel;
import unnamed.RewardFragmentBinding;
import unnamed.ReportModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class RewardActivityTest {
  private ReportModel model;

  @Before
  public void setUp() throws Exception {
    // Every test acts as the account ending 02, which publishes the tasks; tests that need a
    // worker switch the login themselves.
    model = StubServerRule.start();
    model.PassWordLogin("13800000002", "123456").blockingFirst();
  }

  @After
  public void tearDown() { StubServerRule.stop(model); }

  @Test
  public void mineTabOpensMyRewardsListedByStatusWithTheTopPopup() throws Exception {
    ReleaseTaskEntity e = new ReleaseTaskEntity();
    e.setProjectName("测试项目"); e.setRewardTitle("关注公众号"); e.setMarketPrice("1"); e.setRewardQuota("5");
    model.ReleaseTask(e, Collections.singletonList(new StepEntity())).blockingFirst();
    // The mine tab's view model is built directly on the same model. Its task command posts an
    // intent, and the reward screen is built from that intent as the app would build it.
    MineFrameViewModel mine = new MineFrameViewModel(RuntimeEnvironment.getApplication(), model);
    mine.taskCommand.execute();
    Intent open = mine.getUC().getStartActivityEvent().getValue();
    RewardActivity a = Robolectric.buildActivity(RewardActivity.class, open).setup().get();
    TabLayout tabs = a.findViewById(R.id.tab_layout);
    // findBinding walks up from the tab layout to the fragment binding that also owns the row
    // list.
    RewardFragmentBinding b = DataBindingUtil.findBinding(tabs);
    // Waits for both the rows and the running tab's count, since the list and the counts can
    // arrive separately.
    StubServerRule.await(() -> b.recyclerView.getChildCount() > 0 && tabs.getTabAt(0).getText().toString().equals("进行中(46)"));
    assertEquals("进行中(46)", tabs.getTabAt(0).getText().toString());
    // The newest task comes first, so row 0's first child shows the title just published. The
    // third child of the row's third child opens the popup holding the top_hours view.
    assertEquals("关注公众号", ((TextView) ((android.view.ViewGroup) b.recyclerView.getChildAt(0)).getChildAt(0)).getText().toString());
    ((android.view.ViewGroup) ((android.view.ViewGroup) b.recyclerView.getChildAt(0)).getChildAt(2)).getChildAt(2).performClick();
    StubServerRule.await(() -> a.getWindow().getDecorView().findViewById(R.id.top_hours) != null);
    assertNotNull(a.getWindow().getDecorView().findViewById(R.id.top_hours));
    // The model's list for status 4 gives how many rows the fourth tab must show once selected,
    // and the newly published running task must not be among them.
    int finished = model.GetMineRewardList(4, 1, 20).blockingFirst().getInnerData().size();
    tabs.getTabAt(3).select();
    StubServerRule.await(() -> a.viewModel.rewardTipViewModels.size() == finished && b.recyclerView.getChildCount() == finished);
    assertEquals(finished, b.recyclerView.getChildCount());
    for (unnamed.RewardTipViewModel t : a.viewModel.rewardTipViewModels) assertTrue(!"关注公众号".equals(t.entity.get().getRewardTitle()));
  }

  @Test
  public void pauseResumeDeleteAndPublishAgainFollowTheState() {
    ReleaseTaskEntity e = new ReleaseTaskEntity();
    e.setProjectName("p"); e.setRewardTitle("t"); e.setMarketPrice("1"); e.setRewardQuota("2");
    long id = model.ReleaseTask(e, Collections.singletonList(new StepEntity())).blockingFirst().getInnerData().getId();
    // Reads the paused count first so the later check can expect exactly one more.
    int paused = model.GetMineReward().blockingFirst().getInnerData().getSuspend();
    // Deleting a running task returns 1093. The first pause returns 200, a second pause returns
    // 1091, and the paused count rises by one.
    assertEquals(1093, model.DelRewardTask(id).blockingFirst().getStateCode());
    assertEquals(200, model.SuspendTask(id).blockingFirst().getStateCode());
    assertEquals(1091, model.SuspendTask(id).blockingFirst().getStateCode());
    assertEquals(paused + 1, model.GetMineReward().blockingFirst().getInnerData().getSuspend());
    // Once opened again, the task can be refunded, published again and deleted, and opening it
    // after deletion returns 1080.
    assertEquals(200, model.OpenTask(id).blockingFirst().getStateCode());
    assertEquals(200, model.ReFundTask(id).blockingFirst().getStateCode());
    assertEquals(200, model.RePublishTask(id).blockingFirst().getStateCode());
    assertEquals(200, model.DelRewardTask(id).blockingFirst().getStateCode());
    assertEquals(1080, model.OpenTask(id).blockingFirst().getStateCode());
    // an ended group goes again with its child tasks
    long group = me.tx.newreward.stubserver.StubServer.addGroup("组", model.ReleaseTask(e, Collections.singletonList(new StepEntity())).blockingFirst().getInnerData().getId(),
        model.ReleaseTask(e, Collections.singletonList(new StepEntity())).blockingFirst().getInnerData().getId());
    // addGroup puts two freshly published tasks under one group; refunding and then republishing
    // that group must bring both children back.
    assertEquals(200, model.ReFundTask(group).blockingFirst().getStateCode());
    assertEquals(200, model.RePublishTask(group).blockingFirst().getStateCode());
    // A negative parentId marks a group row, so the republished group is found among the running
    // tasks by that sign and its title.
    long again = model.GetMineRewardList(1, 1, 100).blockingFirst().getInnerData().stream().filter(t -> t.getParentId() < 0 && "组".equals(t.getRewardTitle())).findFirst().get().getId();
    assertEquals(2, model.GetGroupTasks(again).blockingFirst().getInnerData().size());
  }

  /**
   * Logs in again as the account ending 02 to read its balance, which also keeps the session on
   * that account.
   */
  private double balance() { return model.PassWordLogin("13800000002", "123456").blockingFirst().getInnerData().getBalance(); }

  @Test
  public void refundFromTheRowAfterThePopupAndTheConfirm() throws Exception {
    ReleaseTaskEntity e = new ReleaseTaskEntity();
    e.setProjectName("p"); e.setRewardTitle("退款任务"); e.setMarketPrice("1"); e.setRewardQuota("4");
    // Four places at price 1 make 4.00 the refund expected after the confirm.
    long id = model.ReleaseTask(e, Collections.singletonList(new StepEntity())).blockingFirst().getInnerData().getId();
    double before = balance();
    RewardActivity a = Robolectric.buildActivity(RewardActivity.class).setup().get();
    RewardFragmentBinding b = DataBindingUtil.findBinding(a.findViewById(R.id.tab_layout));
    StubServerRule.await(() -> b.recyclerView.getChildCount() > 0);
    ((android.view.ViewGroup) ((android.view.ViewGroup) b.recyclerView.getChildAt(0)).getChildAt(2)).getChildAt(1).performClick();
    // The row's third child holds the action buttons, and its second button opens the refund popup
    // in the window's decor view. The popup's detail text fills in asynchronously and must be
    // awaited before confirming.
    android.view.View decor = a.getWindow().getDecorView();
    StubServerRule.await(() -> ((TextView) decor.findViewById(R.id.refund_detail)).getText().length() > 0);
    decor.findViewById(R.id.refund_confirm).performClick();
    // Confirming in the popup raises an alert dialog, and its positive button carries out the
    // refund.
    StubServerRule.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
    ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    StubServerRule.await(() -> balance() > before);
    assertEquals(before + 4, balance(), 0.001);
    // The refunded task must also leave the running list, not only pay back.
    StubServerRule.await(() -> a.viewModel.rewardTipViewModels.stream().noneMatch(t -> t.entity.get().getId() == id));
    for (unnamed.RewardTipViewModel t : a.viewModel.rewardTipViewModels) assertTrue(t.entity.get().getId() != id);
  }
  @Test
  public void auditOnAGroupRowPicksAChildTaskToAudit() throws Exception {
    ReleaseTaskEntity e = new ReleaseTaskEntity();
    e.setProjectName("p"); e.setRewardTitle("子任务甲"); e.setMarketPrice("1"); e.setRewardQuota("2");
    // Both tasks are grouped through StubServer, but only the second gets a submission from user
    // 10001, so only it has anything to audit.
    long a1 = model.ReleaseTask(e, Collections.singletonList(new StepEntity())).blockingFirst().getInnerData().getId();
    e.setRewardTitle("子任务乙");
    long a2 = model.ReleaseTask(e, Collections.singletonList(new StepEntity())).blockingFirst().getInnerData().getId();
    long group = me.tx.newreward.stubserver.StubServer.addGroup("审核组", a1, a2);
    me.tx.newreward.stubserver.StubServer.addSubmission(a2, 10001);
    RewardActivity a = Robolectric.buildActivity(RewardActivity.class).setup().get();
    RewardFragmentBinding b = DataBindingUtil.findBinding(a.findViewById(R.id.tab_layout));
    // Gives the group row's position in the view model's list, or -1 while that row is not loaded.
    java.util.function.IntSupplier at = () -> { for (int i = 0; i < a.viewModel.rewardTipViewModels.size(); i++) if (a.viewModel.rewardTipViewModels.get(i).entity.get().getId() == group) return i; return -1; };
    // The group may lie beyond the first page, so up to five more pages are loaded. Each time the
    // loop waits for the list to grow and for mineReward to be present.
    for (int n = 0; n < 5 && at.getAsInt() < 0; n++) { a.viewModel.onLoadMoreCommand.execute(); int size = a.viewModel.rewardTipViewModels.size(); StubServerRule.await(() -> a.viewModel.rewardTipViewModels.size() > size && a.viewModel.mineReward.get() != null); }
    // The row is scrolled into view and its holder awaited, because RecyclerView only binds rows
    // near the visible area.
    b.recyclerView.scrollToPosition(at.getAsInt());
    StubServerRule.await(() -> b.recyclerView.findViewHolderForAdapterPosition(at.getAsInt()) != null);
    android.view.View row = b.recyclerView.findViewHolderForAdapterPosition(at.getAsInt()).itemView;
    ((android.view.ViewGroup) ((android.view.ViewGroup) row).getChildAt(2)).getChildAt(0).performClick();
    android.view.View decor = a.getWindow().getDecorView();
    // The first action button opens a chooser, and the child at index 1 of the close view's parent
    // holds one row per child task. A count of 2 means both children are listed.
    StubServerRule.await(() -> decor.findViewById(R.id.chose_close) != null && ((android.view.ViewGroup) ((android.view.ViewGroup) decor.findViewById(R.id.chose_close).getParent()).getChildAt(1)).getChildCount() == 2);
    android.view.ViewGroup rows = (android.view.ViewGroup) ((android.view.ViewGroup) decor.findViewById(R.id.chose_close).getParent()).getChildAt(1);
    // The second child row shows its title with one submission awaiting audit. Tapping it starts
    // the audit screen for that child's id.
    assertEquals("子任务乙  待审核1", ((TextView) rows.getChildAt(1)).getText().toString());
    rows.getChildAt(1).performClick();
    Intent next = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
    assertEquals(MissionAuditActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(a2, next.getLongExtra("rewardTaskId", 0));
  }

  @Test
  public void rowsPauseResumePublishAgainAndDeleteByTaps() throws Exception {
    ReleaseTaskEntity e = new ReleaseTaskEntity();
    e.setProjectName("p"); e.setRewardTitle("已做完"); e.setMarketPrice("1"); e.setRewardQuota("1");
    // The one-place task ends once its single submission passes, which gives the ended tab one
    // row. The two-place task published next stays running and, being newest, is row 0.
    long done = model.ReleaseTask(e, Collections.singletonList(new StepEntity())).blockingFirst().getInnerData().getId();
    model.CheckPassTask(me.tx.newreward.stubserver.StubServer.addSubmission(done, 10001)).blockingFirst();
    e.setRewardTitle("要暂停"); e.setRewardQuota("2");
    model.ReleaseTask(e, Collections.singletonList(new StepEntity())).blockingFirst();
    RewardActivity a = Robolectric.buildActivity(RewardActivity.class).setup().get();
    RewardFragmentBinding b = DataBindingUtil.findBinding(a.findViewById(R.id.tab_layout));
    // Returns the label of the tab at the given index; each label carries a status and a count.
    java.util.function.IntFunction<String> tab = i -> b.tabLayout.getTabAt(i).getText().toString();
    StubServerRule.await(() -> b.recyclerView.getChildCount() > 0 && tab.apply(0).equals("进行中(46)"));
    unnamed.RewardTipItemBinding running = DataBindingUtil.getBinding(b.recyclerView.getChildAt(0));
    assertEquals("要暂停 暂停", running.titleText.getText() + " " + running.stateButton.getText());
    // Pausing moves one task between the labels: running 46 to 45 and paused 0 to 1.
    running.stateButton.performClick();
    StubServerRule.await(() -> tab.apply(1).equals("已暂停(1)") && tab.apply(0).equals("进行中(45)"));
    b.tabLayout.getTabAt(1).select();
    StubServerRule.await(() -> a.viewModel.rewardTipViewModels.size() == 1 && b.recyclerView.getChildCount() == 1);
    unnamed.RewardTipItemBinding paused = DataBindingUtil.getBinding(b.recyclerView.getChildAt(0));
    assertEquals("开启", paused.stateButton.getText().toString());
    // On the paused tab the same button shows the open text, and tapping it returns the counts to
    // paused 0 and running 46.
    paused.stateButton.performClick();
    StubServerRule.await(() -> tab.apply(1).equals("已暂停(0)") && tab.apply(0).equals("进行中(46)"));
    b.tabLayout.getTabAt(3).select();
    // The ended tab uses its own item binding, which has publish-again and delete buttons.
    StubServerRule.await(() -> tab.apply(3).equals("已结束(1)") && b.recyclerView.getChildCount() == 1 && DataBindingUtil.getBinding(b.recyclerView.getChildAt(0)) instanceof unnamed.RewardEndedItemBinding);
    ((unnamed.RewardEndedItemBinding) DataBindingUtil.getBinding(b.recyclerView.getChildAt(0))).rePublishButton.performClick();
    // Publishing again adds a running task (count 47) while the ended row stays listed, so the
    // same row can then be deleted.
    StubServerRule.await(() -> tab.apply(0).equals("进行中(47)") && b.recyclerView.getChildCount() == 1);
    ((unnamed.RewardEndedItemBinding) DataBindingUtil.getBinding(b.recyclerView.getChildAt(0))).deleteButton.performClick();
    StubServerRule.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
    ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    // Deleting through the dialog empties the ended tab and its count.
    StubServerRule.await(() -> tab.apply(3).equals("已结束(0)") && b.recyclerView.getChildCount() == 0);
    assertEquals("已结束(0)", tab.apply(3));
    // the worker's passed mission outlives the deleted task
    model.PassWordLogin("13800000001", "123456").blockingFirst();
    // The worker's mission screen is checked on its tab at index 2, where the passed mission must
    // be the single entry.
    MissionActivity mine = Robolectric.buildActivity(MissionActivity.class).setup().get();
    mine.binding.tabLayout.getTabAt(2).select();
    StubServerRule.await(() -> mine.viewModel.itemMissionTipViewModels.size() == 1);
    assertEquals("已做完", mine.viewModel.itemMissionTipViewModels.get(0).missionEntity.get().getRewardTitle());
  }

  /** Two tasks of mine made a group by publishing the second into the first; the doing tab opens on their rows (second, group, first). */
  private RewardActivity groupOfTwo(String title) throws Exception {
    // Publishes the first task at price 1 with quota 2, then publishes the second into it with
    // ReleaseGroupTask, which makes the two one group.
    ReleaseTaskEntity e = new ReleaseTaskEntity();
    e.setProjectName("p"); e.setRewardTitle(title + "甲"); e.setMarketPrice("1"); e.setRewardQuota("2");
    long first = model.ReleaseTask(e, Collections.singletonList(new StepEntity())).blockingFirst().getInnerData().getId();
    e.setRewardTitle(title + "乙");
    model.ReleaseGroupTask(e, Collections.singletonList(new StepEntity()), first).blockingFirst();
    RewardActivity a = Robolectric.buildActivity(RewardActivity.class).setup().get();
    RewardFragmentBinding b = DataBindingUtil.findBinding(a.findViewById(R.id.tab_layout));
    // Waits for more than two rows; the row at index 1 must be the group's own view model.
    StubServerRule.await(() -> b.recyclerView.getChildCount() > 2);
    assertTrue(a.viewModel.rewardTipViewModels.get(1) instanceof unnamed.GroupViewModel);
    return a;
  }

  private static void confirm() throws Exception {
    // Waits for any dialog, then taps the positive button of the latest one; callers trigger their
    // dialog right before calling.
    StubServerRule.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
    ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
  }

  @Test
  public void aGroupRowsRefundEndsItWithItsChildrenAndItsEndedRowPublishesItAgain() throws Exception {
    RewardActivity a = groupOfTwo("退款组");
    RewardFragmentBinding b = DataBindingUtil.findBinding(a.findViewById(R.id.tab_layout));
    // The group sits at index 1, between its two children, so its id is read from there.
    long group = a.viewModel.rewardTipViewModels.get(1).entity.get().getId();
    double before = balance();
    ((unnamed.RewardTipItemBinding) DataBindingUtil.getBinding(b.recyclerView.getChildAt(1))).refundButton.performClick();
    android.view.View decor = a.getWindow().getDecorView();
    StubServerRule.await(() -> ((TextView) decor.findViewById(R.id.refund_detail)).getText().toString().startsWith("可退名额4个"));
    // Two children with 2 places each at price 1 give 4 places and a 4.00 refund in the detail
    // text, and the balance must rise by exactly 4.
    assertEquals("可退名额4个,退回4.00元", ((TextView) decor.findViewById(R.id.refund_detail)).getText().toString());
    decor.findViewById(R.id.refund_confirm).performClick();
    confirm();
    // Waits until the refund is paid and every row of the group and its children has left the
    // running list.
    StubServerRule.await(() -> balance() > before && a.viewModel.rewardTipViewModels.stream().noneMatch(t -> t.entity.get().getRewardTitle().startsWith("退款组")));
    assertEquals(before + 4, balance(), 0.001);
    // The tab at index 2 then shows the three refunded rows in the same order, with the group in
    // the middle as a group item.
    b.tabLayout.getTabAt(2).select();
    StubServerRule.await(() -> a.viewModel.rewardTipViewModels.size() == 3 && b.recyclerView.getChildCount() == 3);
    assertTrue(a.viewModel.rewardTipViewModels.get(1) instanceof unnamed.RewardGroupItemViewModel);
    ((unnamed.RewardEndedItemBinding) DataBindingUtil.getBinding(b.recyclerView.getChildAt(1))).rePublishButton.performClick();
    // The republished group gets a new id above the old one and is found among the running rows by
    // its negative parentId. It again holds both children.
    StubServerRule.await(() -> model.GetMineRewardList(1, 1, 100).blockingFirst().getInnerData().stream().anyMatch(t -> t.getParentId() < 0 && t.getId() > group));
    long again = model.GetMineRewardList(1, 1, 100).blockingFirst().getInnerData().stream().filter(t -> t.getParentId() < 0 && t.getId() > group).findFirst().get().getId();
    assertEquals(2, model.GetGroupTasks(again).blockingFirst().getInnerData().size());
  }

  @Test
  public void aGroupRowOpensPublishingIntoItAndDisbandsIntoTasksOfTheirOwn() throws Exception {
    RewardActivity a = groupOfTwo("解散组");
    RewardFragmentBinding b = DataBindingUtil.findBinding(a.findViewById(R.id.tab_layout));
    long group = a.viewModel.rewardTipViewModels.get(1).entity.get().getId();
    unnamed.RewardTipItemBinding row = DataBindingUtil.getBinding(b.recyclerView.getChildAt(1));
    // The group row's publish button starts the group form with the group's id as parentId.
    row.releaseButton.performClick();
    Intent release = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
    assertEquals(ReleaseGroupActivity.class.getName(), release.getComponent().getClassName());
    assertEquals(group, release.getLongExtra("parentId", 0));
    // Disbanding is confirmed by dialog. Afterwards the group row is gone and the two former
    // children remain as rows of their own.
    row.disbandButton.performClick();
    confirm();
    StubServerRule.await(() -> a.viewModel.rewardTipViewModels.size() > 1 && a.viewModel.rewardTipViewModels.stream().noneMatch(t -> t.entity.get().getId() == group));
    // The former children keep their order, second then first, and the first now has parentId 0,
    // so it no longer belongs to a group.
    assertEquals("解散组乙", a.viewModel.rewardTipViewModels.get(0).entity.get().getRewardTitle());
    assertEquals("解散组甲", a.viewModel.rewardTipViewModels.get(1).entity.get().getRewardTitle());
    assertEquals(0, a.viewModel.rewardTipViewModels.get(1).entity.get().getParentId());
  }

  @Test
  public void passingTheLastPlaceFromTheRowsAuditMovesItsRowToFinished() throws Exception {
    ReleaseTaskEntity e = new ReleaseTaskEntity();
    e.setProjectName("p"); e.setRewardTitle("一个名额"); e.setMarketPrice("1"); e.setRewardQuota("1");
    // A one-place task with one submission, so passing that submission fills its last place.
    long id = model.ReleaseTask(e, Collections.singletonList(new StepEntity())).blockingFirst().getInnerData().getId();
    me.tx.newreward.stubserver.StubServer.addSubmission(id, 10001);
    RewardActivity a = Robolectric.buildActivity(RewardActivity.class).setup().get();
    RewardFragmentBinding b = DataBindingUtil.findBinding(a.findViewById(R.id.tab_layout));
    StubServerRule.await(() -> b.recyclerView.getChildCount() > 0);
    ((unnamed.RewardTipItemBinding) DataBindingUtil.getBinding(b.recyclerView.getChildAt(0))).auditButton.performClick();
    // The audit screen is built from the intent the row's audit button started and is used once
    // its pager holds the single submission's page.
    MissionAuditActivity audit = Robolectric.buildActivity(MissionAuditActivity.class, org.robolectric.Shadows.shadowOf(a).getNextStartedActivity()).setup().get();
    StubServerRule.await(() -> ((androidx.viewpager.widget.ViewPager) audit.findViewById(R.id.view_pager)).getChildCount() == 1);
    audit.findViewById(R.id.pass_button).performClick();
    ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    // Passing is confirmed by dialog, after which the audit screen finishes, the task leaves the
    // running list and the ended tab's count reaches 1.
    StubServerRule.await(() -> audit.isFinishing() && a.viewModel.rewardTipViewModels.size() > 0 && a.viewModel.rewardTipViewModels.get(0).entity.get().getId() != id
        && "已结束(1)".equals(b.tabLayout.getTabAt(3).getText().toString()));
    assertTrue(a.viewModel.rewardTipViewModels.stream().noneMatch(t -> t.entity.get().getId() == id));
    assertEquals("已结束(1)", b.tabLayout.getTabAt(3).getText().toString());
  }
}
