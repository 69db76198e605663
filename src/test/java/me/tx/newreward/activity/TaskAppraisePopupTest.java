/*
 * Checks that the task detail screen's header opens an appraisal bottom sheet that lists
 * appraisals held by the stub server. The test signs in through StubServerRule, accepts reward
 * 1005 and posts a five-point appraisal through the model. It then launches TaskDetialActivity for
 * that reward, waits for the detail to load, runs the header command and searches the window's
 * view tree for the sheet. tearDown signs out and stops the server after each test.
 */
package me.tx.newreward.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import me.tx.newreward.app.App;
import me.tx.newreward.ui.AppraisBottom;
import unnamed.ReportModel;
import unnamed.TaskAppraiseBinding;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class TaskAppraisePopupTest {
  private ReportModel model;

  @After
  public void tearDown() { StubServerRule.stop(model); }

  @Test
  public void appraiseOpensTheTasksAppraisalSheet() throws Exception {
    model = StubServerRule.start();
    // Accepting the task yields the acceptance id that the appraisal is attached to. blockingFirst
    // makes each request finish before the screen opens, so the sheet's list has a row to load.
    long acceptId = model.AcceptReward(1005).blockingFirst().getInnerData().getId();
    model.SetCustomerApprais(acceptId, "审核很快", 5).blockingFirst();
    TaskDetialActivity a = Robolectric.buildActivity(TaskDetialActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), TaskDetialActivity.class).putExtra("rewardId", 1005L)).setup().get();
    // await polls up to 200 times, idling the main looper and sleeping 20 ms each time, so it
    // gives up after roughly four seconds. It never asserts, so on a timeout it is the assertions
    // that follow which fail.
    StubServerRule.await(() -> a.viewModel.taskDetail.get() != null);
    // The header command is executed directly rather than through a click on a view.
    a.viewModel.headerClick.execute();
    // The sheet is attached to the decor view asynchronously, so the test waits until the
    // depth-first search finds it.
    StubServerRule.await(() -> find(a.getWindow().getDecorView()) != null);
    AppraisBottom sheet = find(a.getWindow().getDecorView());
    assertTrue(sheet != null && sheet.isShow());
    // The sheet's content view carries a data binding, which exposes its view model and recycler
    // view.
    TaskAppraiseBinding b = DataBindingUtil.getBinding(sheet.getPopupImplView());
    assertNotNull(b.getViewModel());
    // One appraisal was posted, so exactly one row is expected once the list loads.
    StubServerRule.await(() -> b.recyclerView.getChildCount() == 1);
    View row = b.recyclerView.getChildAt(0);
    // Row views are found by the binding_N tags that data binding puts on bound views: binding_2
    // holds the name and score line and binding_3 the appraisal text.
    assertEquals("小明  5分", ((TextView) row.findViewWithTag("binding_2")).getText().toString());
    assertEquals("审核很快", ((TextView) row.findViewWithTag("binding_3")).getText().toString());
  }

  /**
   * Depth-first, pre-order search that returns the first AppraisBottom in the tree, or null when
   * there is none.
   */
  private static AppraisBottom find(View v) {
    if (v instanceof AppraisBottom) return (AppraisBottom) v;
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
      AppraisBottom f = find(((ViewGroup) v).getChildAt(i));
      if (f != null) return f;
    }
    return null;
  }
}
