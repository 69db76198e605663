/*
 * Checks that PreviewActivity shows its download action only when the isCanSave extra is true, and
 * that tapping its back text finishes it.
 */
package me.tx.newreward.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import me.tx.newreward.R;
import me.tx.newreward.app.App;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PreviewActivityTest {
  @Test
  public void savingIsOfferedOnlyWhenAskedAndBackCloses() {
    // Only view visibility and finishing are asserted, not whether the image at Path loads.
    Intent i = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class).putExtra("Path", "http://127.0.0.1:1/x.png").putExtra("isCanSave", true);
    PreviewActivity a = Robolectric.buildActivity(PreviewActivity.class, i).setup().get();
    assertEquals(View.VISIBLE, a.findViewById(R.id.tv_download).getVisibility());
    // The same Intent is reused with only the flag flipped, so the two activities differ only in
    // isCanSave.
    i.putExtra("isCanSave", false);
    PreviewActivity b = Robolectric.buildActivity(PreviewActivity.class, i).setup().get();
    assertEquals(View.GONE, b.findViewById(R.id.tv_download).getVisibility());
    b.findViewById(R.id.backTxt).performClick();
    // isFinishing turns true once the back text's click handler has called finish().
    assertTrue(b.isFinishing());
  }
}
