/*
 * Tests the shops tab against the stub server: its banner and title bar, the exposure count left
 * after buying exposures, and a guest's view with none left. setUp signs in the seeded user, and
 * each test hosts a new ShopsFragment through TabTestSupport. The guest test signs out first.
 */
package me.tx.newreward.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import me.tx.newreward.R;
import me.tx.newreward.app.App;
import me.tx.newreward.stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ShopsFragmentTest {
  @Before
  public void setUp() throws Exception { model = TabTestSupport.startLoggedIn(); }

  /**
   * Kept from setUp so a test can change server state, or sign out, before the fragment is hosted.
   */
  private unnamed.ReportModel model;

  @After
  public void tearDown() { TabTestSupport.stop(); }

  @Test
  public void shopsTabShowsTheServersBannersUnderItsTitleBar() throws Exception {
    ShopsFragment shops = TabTestSupport.host(new ShopsFragment());
    Banner banner = shops.getView().findViewById(R.id.banner);
    // The wait covers both the adapter being set and the server's two banner entries being
    // counted.
    TabTestSupport.waitFor(() -> banner.getAdapter() != null && banner.getRealCount() == 2);
    assertEquals("新手福利", ((ShopsFragment.TitleBannerAdapter) banner.getAdapter()).getData(0).getTitle());
    assertEquals("置顶店铺", ((TextView) shops.getView().findViewById(R.id.tv_toolbar_right)).getText().toString());
    assertEquals("店铺", ((TextView) shops.getView().findViewById(R.id.tv_toolbar_title)).getText().toString());
  }

  @Test
  public void exposurePageShowsTheExposuresLeftOnTheServer() throws Exception {
    // Twenty exposures are bought before the fragment is hosted, so the page reads the count when
    // it loads.
    model.BuyShopExposure(20, 0.2).blockingFirst();
    ShopsFragment shops = TabTestSupport.host(new ShopsFragment());
    // The remaining-count view may appear after the fragment is added, so its presence is part of
    // the wait condition.
    TabTestSupport.waitFor(() -> shops.getView().findViewById(R.id.tv_surplus) != null
        && "剩余曝光次数：20".equals(((TextView) shops.getView().findViewById(R.id.tv_surplus)).getText().toString()));
  }

  // a guest's shops tab shows the exposure page with none left, and is not sent to login
  @Test
  public void guestSeesTheExposurePageWithNoneLeft() throws Exception {
    // Signing out before hosting makes the fragment load as a guest.
    model.removeUser();
    ShopsFragment shops = TabTestSupport.host(new ShopsFragment());
    TabTestSupport.waitFor(() -> shops.getView().findViewById(R.id.tv_surplus) != null
        && "剩余曝光次数：0".equals(((TextView) shops.getView().findViewById(R.id.tv_surplus)).getText().toString()));
    // No intent was started, so the guest was not sent to another screen such as login.
    assertEquals(null, org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity());
  }
}
