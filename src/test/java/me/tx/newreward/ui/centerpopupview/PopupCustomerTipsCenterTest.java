/*
 * Shows PopupCustomerTipsCenter through XPopup over a plain activity and checks the results: it
 * attaches to the decor view and shows the content as its title. A tap on the popup itself is
 * ignored while outside touches are off. Confirm then reaches the caller's IClick, which dismisses
 * it.
 */
package me.tx.newreward.ui.centerpopupview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import me.tx.newreward.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopupCustomerTipsCenterTest {

  @Test
  public void tipShowsOverTheActivityAndConfirmReachesTheCaller() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    List<String> taps = new ArrayList<>();
    PopupCustomerTipsCenter tips = new PopupCustomerTipsCenter(activity);
    tips.setContent("确认提现?");
    // The confirm callback dismisses the popup itself, and the later assertions rely on that.
    tips.setiClick(new PopupCustomerTipsCenter.IClick() {
      @Override
      public void confim() {
        taps.add("confim");
        tips.dismiss();
      }

      @Override
      public void close() {
        taps.add("close");
      }
    });
    BasePopupView shown = new XPopup.Builder(activity).dismissOnTouchOutside(false).asCustom(tips).show();

    ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
    assertSame(tips, shown);
    assertTrue(tips.isShow());
    // XPopup adds the popup directly to the decor view, so the lookups below search the decor.
    assertSame(decor, tips.getParent());
    assertEquals("确认提现?", ((TextView) decor.findViewById(R.id.title)).getText().toString());

    tips.performClick(); // outside the content: dismissOnTouchOutside(false) keeps it
    assertTrue(tips.isShow());
    decor.findViewById(R.id.confim).performClick();
    // Only confim is recorded, so the confirm path does not also call close.
    assertEquals(List.of("confim"), taps);
    assertFalse(tips.isShow());
    // Once dismissed, the popup's views are detached and confim can no longer be found.
    assertEquals(null, decor.findViewById(R.id.confim));
  }
}
