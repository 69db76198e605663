/*
 * Robolectric test that inflates the main layout by its raw numeric id, checks that two child
 * views exist in it, and reads back the app_name string.
 */
package me.tx.newreward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

  @Test
  public void pinnedLayoutIdInflatesItsLayoutAndStringsReadBack() {
    Context context = RuntimeEnvironment.getApplication();
    // MainBinding inflates 2131492951: public.xml pins the main layout there
    assertEquals(2131492951, R.layout.main);
    // Inflating by the literal id rather than R.layout.main shows that the number itself resolves
    // to this layout.
    View root = LayoutInflater.from(context).inflate(2131492951, null, false);
    assertNotNull(root.findViewById(R.id.tab_group));
    assertNotNull(root.findViewById(R.id.fragment_container));
    assertEquals("NewReward", context.getString(R.string.app_name));
  }
}
