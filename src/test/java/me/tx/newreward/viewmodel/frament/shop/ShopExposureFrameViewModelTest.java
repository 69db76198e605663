/*
 * Drives the shop exposure purchase through its inflated data-binding layout. Each click on
 * confirmText validates the count field first, then the price field, and names the failing field
 * through animateEvent. A valid pair raises confirmEvent, whose OK callback buys the exposures.
 * The result is checked against the remaining-count text and the account balance. A second test
 * calls BuyShopExposure directly to check the server's refusal codes. TabTestSupport opens a
 * logged-in session before each test and stops it afterwards.
 */
package me.tx.newreward.viewmodel.frament.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import me.tx.newreward.app.App;
import me.tx.newreward.fragment.TabTestSupport;
import me.tx.newreward.stubserver.StubServer;
import unnamed.ReportModel;
import unnamed.ShopExposureBinding;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ShopExposureFrameViewModelTest {
  private ReportModel model;

  @Before
  public void setUp() throws Exception { model = TabTestSupport.startLoggedIn(); }

  @After
  public void tearDown() { TabTestSupport.stop(); }

  @Test
  public void exposureIsCheckedConfirmedThenPaidFromTheBalance() throws Exception {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    ShopExposureBinding binding = ShopExposureBinding.inflate(LayoutInflater.from(activity));
    ShopExposureFrameViewModel vm = new ShopExposureFrameViewModel(activity.getApplication(), model);
    binding.setViewModel(vm);
    binding.executePendingBindings();

    // With the count field still empty, the click flags the count field.
    binding.confirmText.performClick();
    assertEquals("exposurenum", vm.uiChange.animateEvent.getValue());
    // An eleven-digit count is also refused on the count field, so the check is more than "not
    // empty".
    binding.firstEditText.setText("99999999999");
    binding.confirmText.performClick();
    assertEquals("exposurenum", vm.uiChange.animateEvent.getValue());
    // A count of 20 passes, so validation moves on to the still-empty price field. The asserts
    // show no confirm event yet.
    binding.firstEditText.setText("20");
    binding.confirmText.performClick();
    assertEquals("exposureprice", vm.uiChange.animateEvent.getValue());
    assertNull(vm.uiChange.confirmEvent.getValue());

    binding.secondEditText.setText("0.2");
    binding.confirmText.performClick();
    // The cost is count times price, 20 × 0.2 = 4.00, shown with two decimals in the dialog title.
    assertEquals("确认花费4.00元购买20次曝光?", vm.uiChange.confirmEvent.getValue().getTitle());
    // The purchase completes asynchronously, so the test waits until the surplus text reports 20.
    vm.uiChange.confirmEvent.getValue().getiSure().Ok();
    TabTestSupport.waitFor(() -> "剩余曝光次数：20".equals(vm.surplusText.get()));
    // The logged-in balance of 10 (the same one MineTabTest reads) minus the 4.00 cost leaves 6.0.
    assertEquals(6.0, model.GetUserCapital().blockingFirst().getInnerData().getAmount(), 1e-9);
  }

  @Test
  public void serverRefusesAPriceUnderTheMinimumOrOverTheBalance() {
    // A per-exposure price of 0.05 gets 1081. A cost of 1000 (1000 exposures at 1 each) gets 1050.
    assertEquals(1081, model.BuyShopExposure(5, 0.05).blockingFirst().getStateCode());
    assertEquals(1050, model.BuyShopExposure(1000, 1).blockingFirst().getStateCode());
  }
}
