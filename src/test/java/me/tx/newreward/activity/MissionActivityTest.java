/*
 * Drives the taken-missions screen against the stub server and checks what a user sees there. Each
 * test gets a fresh server and repository from StubServerRule, seeds missions by calling the
 * ReportModel directly, opens MissionActivity under Robolectric, and polls with
 * StubServerRule.await until the asynchronous list, tab labels or popups settle. The row and tab
 * helpers read rendered text from the RecyclerView and from the tabs' custom views, so the
 * assertions cover the screen as well as view-model state. The tests cover the status tabs with
 * cancellation, the report popup of a submitted mission, and appraising a passed mission and then
 * opening its envelope.
 */
package me.tx.newreward.activity;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import me.tx.newreward.viewmodel.frament.MineFrameViewModel;
import unnamed.ItemMissionBinding;
import unnamed.ReportModel;

/** My taken missions by status tab, opened from the mine tab's entry. */
@RunWith(RobolectricTestRunner.class)
public class MissionActivityTest {
  /**
   * Repository returned by StubServerRule.start; setUp, the test body and tearDown all share this
   * one instance, and tearDown passes it back to stop.
   */
  private ReportModel model;

  @Before
  public void setUp() throws Exception { model = StubServerRule.start(); }

  @After
  public void tearDown() { StubServerRule.stop(model); }

  /**
   * Finds the row through the layout manager's findViewByPosition, so i must be an adapter
   * position that is currently laid out. A true title reads the title text and a false one reads
   * the state text.
   */
  private static String row(MissionActivity a, int i, boolean title) {
    RecyclerView rv = a.binding.recyclerView;
    ItemMissionBinding b = androidx.databinding.DataBindingUtil.getBinding(rv.getLayoutManager().findViewByPosition(i));
    return (title ? b.titleText : b.stateText).getText().toString();
  }

  /**
   * Reads the label from the tab_text view inside the tab's custom view rather than the tab's own
   * text, so the tab must have a custom view or this throws.
   */
  private static String tab(MissionActivity a, int i) {
    return ((TextView) a.binding.tabLayout.getTabAt(i).getCustomView().findViewById(me.tx.newreward.R.id.tab_text)).getText().toString();
  }

  @Test
  public void signedUpMissionShowsUnderItsStatusTabAndCanBeCancelled() throws Exception {
    // Both missions are accepted by the logged-in user, and their ids are kept so rows can be
    // matched by id later, not by position.
    long doing = model.AcceptReward(1001).blockingFirst().getInnerData().getId();
    long sent = model.AcceptReward(1002).blockingFirst().getInnerData().getId();
    // Only the second mission gets proof. That moves it to the review tab while the first stays in
    // progress.
    model.SubmitReward(sent, List.of("", "", "http://x/1.png")).blockingFirst();
    // Opens the screen the way the mine tab does. Executing orderCommand posts an Intent on the
    // start-activity event, and that Intent, not one built here, is checked and used to launch the
    // activity.
    MineFrameViewModel mine = new MineFrameViewModel(RuntimeEnvironment.getApplication(), model);
    mine.orderCommand.execute();
    Intent open = mine.getUC().getStartActivityEvent().getValue();
    assertEquals(MissionActivity.class.getName(), open.getComponent().getClassName());

    MissionActivity a = Robolectric.buildActivity(MissionActivity.class, open).setup().get();
    // setup() runs the lifecycle, but loading is asynchronous, so the wait needs both exactly one
    // visible row and a count of 1 on the second tab's label.
    StubServerRule.await(() -> a.binding.recyclerView.getChildCount() == 1 && tab(a, 1).equals("审核中(1)"));
    assertEquals("进行中(1)", tab(a, 0));
    assertEquals("进行中", row(a, 0, false));
    // The in-progress tab at index 0 must hold the unsubmitted mission, which is proven by
    // matching its id against the first accepted one.
    long id = a.viewModel.itemMissionTipViewModels.get(0).missionEntity.get().getId();
    assertEquals(doing, id);

    a.binding.tabLayout.getTabAt(1).select();
    // The wait checks the view-model list rather than the RecyclerView, because child views may
    // still show the previous tab's rows after the data changes.
    StubServerRule.await(() -> a.viewModel.itemMissionTipViewModels.size() == 1
        && a.viewModel.itemMissionTipViewModels.get(0).missionEntity.get().getId() == sent);
    assertEquals("审核中", row(a, 0, false));

    a.binding.tabLayout.getTabAt(0).select();
    // The wait also checks the row's state text so the click below lands on the in-progress row's
    // action button and not on a stale review row.
    StubServerRule.await(() -> a.binding.recyclerView.getChildCount() == 1 && row(a, 0, false).equals("进行中"));
    ((ItemMissionBinding) androidx.databinding.DataBindingUtil.getBinding(a.binding.recyclerView.getChildAt(0))).actionButton.performClick();
    // The action button only opens a confirmation dialog; the cancel happens on the positive
    // button.
    StubServerRule.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    StubServerRule.await(() -> a.viewModel.itemMissionTipViewModels.isEmpty() && tab(a, 0).equals("进行中(0)"));
    // The server is asked directly, so the test proves the cancel reached the server and not just
    // the screen's list.
    assertEquals(0, model.GetMyMissions(0, "", 1, 20).blockingFirst().getInnerData().size());
  }
  @Test
  public void reviewedMissionShowsItsReportInThePopup() throws Exception {
    long sent = model.AcceptReward(1002).blockingFirst().getInnerData().getId();
    model.SubmitReward(sent, List.of("", "", "http://x/1.png")).blockingFirst();
    // No Intent is passed here, so the screen opens without extras.
    MissionActivity a = Robolectric.buildActivity(MissionActivity.class).setup().get();
    a.binding.tabLayout.getTabAt(1).select();
    StubServerRule.await(() -> a.binding.recyclerView.getChildCount() == 1);
    ItemMissionBinding row = androidx.databinding.DataBindingUtil.getBinding(a.binding.recyclerView.getChildAt(0));
    // A submitted mission's action button offers to view reports instead of cancelling.
    assertEquals("查看举报", row.actionButton.getText().toString());
    row.actionButton.performClick();
    // The popup's binding can still be null just after isShow becomes true, so the wait also needs
    // a non-null binding before it is read below.
    StubServerRule.await(() -> a.reportPopupView != null && a.reportPopupView.isShow()
        && ((unnamed.ViewReportBinding) androidx.databinding.DataBindingUtil.getBinding(a.reportPopupView.getPopupImplView())) != null);
    unnamed.ViewReportBinding report = androidx.databinding.DataBindingUtil.getBinding(a.reportPopupView.getPopupImplView());
    assertEquals("暂无举报信息", report.contentText.getText().toString());
  }

  @Test
  public void passedMissionIsAppraisedAndOpensItsTasksEnvelopeFromTheRow() throws Exception {
    // addSubmission seeds a submission for reward 1001 by user 10001 straight into the server. The
    // publishing account then logs in to pass it, and the worker account logs back in so the
    // screen lists its own missions.
    long accept = me.tx.newreward.stubserver.StubServer.addSubmission(1001, 10001);
    model.PassWordLogin("13800000002", "123456").blockingFirst();
    model.CheckPassTask(accept).blockingFirst();
    model.PassWordLogin("13800000001", "123456").blockingFirst();
    // Commission is read before the screen opens so the last assertion can show a rise after the
    // envelope.
    double before = StubServerRule.commission(model);
    MissionActivity a = Robolectric.buildActivity(MissionActivity.class).setup().get();
    a.binding.tabLayout.getTabAt(2).select();
    StubServerRule.await(() -> a.binding.recyclerView.getChildCount() == 1 && row(a, 0, false).equals("已通过"));
    ItemMissionBinding row = androidx.databinding.DataBindingUtil.getBinding(a.binding.recyclerView.getChildAt(0));
    row.appraiseButton.performClick();
    StubServerRule.await(() -> a.appraisePopupView != null && a.appraisePopupView.isShow());
    ((android.widget.RadioGroup) a.appraisePopupView.findViewById(me.tx.newreward.R.id.appraise_levels)).check(1);
    ((android.widget.EditText) a.appraisePopupView.findViewById(me.tx.newreward.R.id.appraise_content)).setText("结算很快");
    // The level and content are set on the popup's own views before submitting. The result is
    // checked on the server rather than on the screen.
    a.appraisePopupView.findViewById(me.tx.newreward.R.id.appraise_submit).performClick();
    StubServerRule.await(() -> !a.appraisePopupView.isShow());
    me.tx.newreward.entity.TaskAppraiseEntity appraisal = model.GetTaskAppraises(1001).blockingFirst().getInnerData().get(0);
    // Content and score are joined with a space so one assertion covers both stored fields.
    assertEquals("结算很快 5", appraisal.getContent() + " " + appraisal.getScore());

    // row is still the binding read before the appraisal, so the same passed row's envelope button
    // is clicked.
    row.redButton.performClick();
    StubServerRule.await(() -> a.redenvelopesDiaglog != null && a.redenvelopesDiaglog.dialog.isShowing());
    a.redenvelopesDiaglog.dialog.findViewById(me.tx.newreward.R.id.red_open).performClick();
    // After opening, the activity's dialog reference must be cleared and the re-rendered row must
    // hide its envelope button; the wait needs both.
    StubServerRule.await(() -> a.redenvelopesDiaglog == null && a.binding.recyclerView.getChildCount() == 1
        && ((ItemMissionBinding) androidx.databinding.DataBindingUtil.getBinding(a.binding.recyclerView.getChildAt(0))).redButton.getVisibility() == android.view.View.GONE);
    assertEquals(true, StubServerRule.commission(model) > before);
  }
}
