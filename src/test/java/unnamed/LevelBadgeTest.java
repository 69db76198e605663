/*
 * Checks ShopBindingAdapters.ShopLeaveLoad on a LinearLayout holding two TextViews. A plain level
 * is written, with its level colour, into the second child. A manager flag writes a label into the
 * first child, and a ban status of 2 replaces that label.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.tx.newreward.R;

@RunWith(RobolectricTestRunner.class)
public class LevelBadgeTest {
  /**
   * Each case gets a fresh badge, so text left by an earlier call cannot hide a wrong result.
   */
  private LinearLayout badge() {
    LinearLayout l = new LinearLayout(RuntimeEnvironment.getApplication());
    l.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
    l.addView(new TextView(l.getContext()));
    l.addView(new TextView(l.getContext()));
    return l;
  }

  @Test
  public void banOutranksManagerWhichOutranksLevel() {
    LinearLayout l = badge();
    ShopBindingAdapters.ShopLeaveLoad(l, 12, false, 0);
    assertEquals("12", ((TextView) l.getChildAt(1)).getText().toString());
    // Level 12 must be drawn in the gl_level_3 colour.
    assertEquals(l.getContext().getColor(R.color.gl_level_3), ((TextView) l.getChildAt(1)).getCurrentTextColor());
    l = badge();
    ShopBindingAdapters.ShopLeaveLoad(l, 12, true, 0);
    // With manager set and status 0, the first child carries the manager label.
    assertEquals("管理员", ((TextView) l.getChildAt(0)).getText().toString());
    l = badge();
    ShopBindingAdapters.ShopLeaveLoad(l, 12, true, 2);
    assertEquals("禁止访问", ((TextView) l.getChildAt(0)).getText().toString());
  }
}
