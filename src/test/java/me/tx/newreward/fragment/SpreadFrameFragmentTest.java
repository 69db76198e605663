package me.tx.newreward.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import me.tx.newreward.R;
import me.tx.newreward.app.App;
import me.tx.newreward.stubserver.StubServer;
import me.tx.newreward.viewmodel.frament.SpreadFrameViewModel;
import unnamed.Messenger;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SpreadFrameFragmentTest {
  @Before
  public void setUp() throws Exception { TabTestSupport.startLoggedIn(); }

  @After
  public void tearDown() { TabTestSupport.stop(); }

  @Test
  public void spreadBarTurnsTransparentAndTabFollowsPageChangeMessages() {
    SpreadFrameFragment spread = TabTestSupport.host(new SpreadFrameFragment());
    TabLayout tabs = spread.getView().findViewById(R.id.spread_tabs);
    Toolbar bar = spread.getView().findViewById(R.id.spread_toolbar);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("推广", ((TextView) spread.getView().findViewById(R.id.spread_title)).getText().toString());
    assertEquals(3, tabs.getTabCount());

    Messenger.getDefault().send(2, "SpreadTabPageChange");
    Messenger.getDefault().send(1, SpreadFrameViewModel.spreadBarTransparentKey);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, tabs.getSelectedTabPosition());
    assertEquals(0, bar.getBackground().getAlpha());
    Messenger.getDefault().send(0, SpreadFrameViewModel.spreadBarTransparentKey);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(255, bar.getBackground().getAlpha());
  }
}
