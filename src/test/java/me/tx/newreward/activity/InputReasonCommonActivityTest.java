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
  private org.robolectric.android.controller.ActivityController<InputReasonCommonActivity> c;
  private InputReasonCommonActivity a;

  @Before
  public void setUp() throws Exception {
    model = StubServerRule.start();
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
    tags.getChildAt(0).performClick();
    assertEquals("截图不清晰", a.viewModel.reason.get());
    a.viewModel.reason.set("自己写的");
    tags.getChildAt(0).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("自己写的", a.viewModel.reason.get());
    ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("截图不清晰", a.viewModel.reason.get());
  }

  @Test
  public void addSlotPicksOnlyTheFreeSlots() throws Exception {
    RecyclerView pictures = (RecyclerView) ((ViewGroup) a.findViewById(R.id.reason_body)).getChildAt(6);
    shadowOf(Looper.getMainLooper()).idle();
    pictures.getChildAt(0).performClick();
    Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
    File img = File.createTempFile("shot", ".jpg");
    Files.write(img.toPath(), new byte[]{1, 2, 3});
    ClipData clip = ClipData.newRawUri("", Uri.fromFile(img));
    for (int i = 0; i < 4; i++) clip.addItem(new ClipData.Item(Uri.fromFile(img)));
    Intent data = new Intent();
    data.setClipData(clip);
    shadowOf(a).receiveResult(pick, Activity.RESULT_OK, data);
    shadowOf(Looper.getMainLooper()).idle();
    int shown = 0;
    for (unnamed.ImageItemViewModel i : a.viewModel.imageItems) if (i.imageVisibility.get() == 0) shown++;
    assertEquals(3, shown);
    assertEquals(3, pictures.getAdapter().getItemCount());
    assertTrue(a.viewModel.imageItems.get(0).imagePath.get().endsWith(".jpg"));
  }
}
