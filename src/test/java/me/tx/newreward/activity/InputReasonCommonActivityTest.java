/*
 * Tests InputReasonCommonActivity, built under the app's App class with hot reason "截图不清晰" set for
 * task 7. A hot tag fills the reason directly, but it asks first when text was typed. pick taps
 * the add slot and feeds the picker n copies of one temp picture, of which only the free slots are
 * kept. The last test opens the screen from the mine tab's feedback command and checks that the
 * chosen type and text reach the server.
 */
package me.tx.newreward.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import me.tx.newreward.R;
import me.tx.newreward.app.App;
import unnamed.ReportModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class InputReasonCommonActivityTest {
  private ReportModel model;
  /**
   * The controller is kept so tearDown can destroy the activity before the server stops.
   */
  private org.robolectric.android.controller.ActivityController<InputReasonCommonActivity> c;
  private InputReasonCommonActivity a;

  @Before
  public void setUp() throws Exception {
    model = StubServerRule.start();
    // The hot reason is set for task 7, the same id passed as the taskId extra below.
    model.setHotReason(7, "截图不清晰");
    c = Robolectric.buildActivity(InputReasonCommonActivity.class, new Intent()
        .putExtra("viewType", 9).putExtra("taskId", 7L).putExtra("acceptedID", 1L)).setup();
    a = c.get();
  }

  @After
  public void tearDown() { c.pause().stop().destroy(); StubServerRule.stop(model); }

  @Test
  public void hotTagFillsTheReasonAndAsksBeforeReplacingTypedText() {
    ViewGroup tags = a.findViewById(R.id.tag_layout);
    // With an empty reason, tapping the tag copies its text in without asking.
    tags.getChildAt(0).performClick();
    assertEquals("截图不清晰", a.viewModel.reason.get());
    a.viewModel.reason.set("自己写的");
    // With typed text, the tag first shows a dialog, and the typed text stays until its positive
    // button is pressed.
    tags.getChildAt(0).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("自己写的", a.viewModel.reason.get());
    ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("截图不清晰", a.viewModel.reason.get());
  }

  @Test
  public void addSlotPicksOnlyTheFreeSlots() throws Exception {
    // Five pictures are offered, but only three are kept, matching the adapter's three items.
    RecyclerView pictures = pick(a, 5);
    int shown = 0;
    // A visibility of 0 is View.VISIBLE, so this counts the slots that show a picture.
    for (unnamed.ImageItemViewModel i : a.viewModel.imageItems) if (i.imageVisibility.get() == 0) shown++;
    assertEquals(3, shown);
    assertEquals(3, pictures.getAdapter().getItemCount());
    // The first slot holds the picked file, so its path keeps the temp file's ".jpg" suffix.
    assertTrue(a.viewModel.imageItems.get(0).imagePath.get().endsWith(".jpg"));
  }

  /** Taps the add slot and hands the picker n pictures. */
  private static RecyclerView pick(InputReasonCommonActivity at, int n) throws Exception {
    // The picture list is child 6 of reason_body, so this depends on the layout's child order.
    RecyclerView pictures = (RecyclerView) ((ViewGroup) at.findViewById(R.id.reason_body)).getChildAt(6);
    shadowOf(Looper.getMainLooper()).idle();
    // The list's first child is the add slot, whose click starts the picker for a result.
    pictures.getChildAt(0).performClick();
    Intent pick = shadowOf(at).getNextStartedActivityForResult().intent;
    File img = File.createTempFile("shot", ".jpg");
    Files.write(img.toPath(), new byte[]{1, 2, 3});
    // The clip starts with one item and gets n - 1 more copies of the same file, e.g. n = 5 gives
    // five items.
    ClipData clip = ClipData.newRawUri("", Uri.fromFile(img));
    for (int i = 1; i < n; i++) clip.addItem(new ClipData.Item(Uri.fromFile(img)));
    Intent data = new Intent();
    data.setClipData(clip);
    shadowOf(at).receiveResult(pick, Activity.RESULT_OK, data);
    shadowOf(Looper.getMainLooper()).idle();
    return pictures;
  }

  @Test
  public void feedbackFromTheMineTabSendsTheChosenType() throws Exception {
    // The mine tab's view model is built directly with the application and the test repository.
    me.tx.newreward.viewmodel.frament.MineFrameViewModel mine = new me.tx.newreward.viewmodel.frament.MineFrameViewModel(a.getApplication(), model);
    mine.feedbackCommand.execute();
    // The intent comes from the view model's start-activity event and is built into a real
    // activity.
    org.robolectric.android.controller.ActivityController<InputReasonCommonActivity> fc =
        Robolectric.buildActivity(InputReasonCommonActivity.class, mine.getUC().getStartActivityEvent().getValue()).setup();
    InputReasonCommonActivity f = fc.get();
    ViewGroup body = f.findViewById(R.id.reason_body);
    // The feedback type list is the first child of reason_body's child 9.
    RecyclerView types = (RecyclerView) ((ViewGroup) body.getChildAt(9)).getChildAt(0);
    StubServerRule.await(() -> types.getChildCount() > 1);
    // Chooses the second feedback type, whose name is later compared with the sent title.
    types.getChildAt(1).performClick();
    ((android.widget.EditText) body.getChildAt(1)).setText("希望增加夜间模式");
    pick(f, 1);
    ((ViewGroup) f.findViewById(R.id.reason_footer)).getChildAt(0).performClick();
    // The activity finishing marks a completed submit.
    StubServerRule.await(f::isFinishing);
    String type = f.viewModel.feedbackTypes.get(1).typeName.get();
    // The newest feedback is at index 0 of the history.
    me.tx.newreward.entity.TaskMsgNotifyEntity sent = model.GetFeedbackHistory().blockingFirst().getInnerData().get(0);
    assertEquals(type, sent.getTitle());
    assertEquals("希望增加夜间模式", sent.getContent());
    fc.pause().stop().destroy();
  }
}
