/*
 * Tests the mine tab's view model in a logged-in session from TabTestSupport. The first test loads
 * the profile and balance, binds them into mine_frame_fragment, and reads the intents its commands
 * emit. The second test passes a picked image through the permission and click callbacks into the
 * fragment's upload path. The third checks the server's avatar-change rules directly on
 * ReportModel.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import me.tx.newreward.app.App;
import me.tx.newreward.base.BaseFragment;
import me.tx.newreward.entity.ChangeLimit;
import me.tx.newreward.fragment.TabTestSupport;
import me.tx.newreward.stubserver.StubServer;
import me.tx.newreward.viewmodel.frament.MineFrameViewModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MineTabTest {
  private ReportModel model;
  private MineFrameViewModel vm;

  @Before
  public void setUp() throws Exception {
    model = TabTestSupport.startLoggedIn();
    vm = new MineFrameViewModel(RuntimeEnvironment.getApplication(), model);
  }

  @After
  public void tearDown() { TabTestSupport.stop(); }

  @Test
  public void mineShowsProfileAndBalanceAndOpensSettings() throws Exception {
    vm.loadBaseInfo();
    // Both fields are awaited because either may arrive later than the other.
    TabTestSupport.waitFor(() -> vm.entity.get() != null && vm.captialEntity.get() != null);
    assertEquals("小明", vm.entity.get().getNickName());
    assertEquals(10.0, vm.captialEntity.get().getAmount(), 1e-9);
    assertEquals(false, vm.isGust.get());
    // the header shows the balance and the commission each in its own view
    androidx.databinding.ViewDataBinding header = androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get()), me.tx.newreward.R.layout.mine_frame_fragment, null, false);
    header.setVariable(me.tx.newreward.BR.viewModel, vm);
    header.executePendingBindings();
    // An amount of 10.0 is shown with two decimals, and the commission slot shows 0.00.
    assertEquals("10.00", ((android.widget.TextView) header.getRoot().findViewById(me.tx.newreward.R.id.mine_slot_26)).getText().toString());
    assertEquals("0.00", ((android.widget.TextView) header.getRoot().findViewById(me.tx.newreward.R.id.mine_slot_27)).getText().toString());
    vm.settingsCommand.execute();
    // Intents are read from the event's latest value, since no activity observes this view model.
    Intent open = vm.getUC().getStartActivityEvent().getValue();
    assertEquals("me.tx.newreward.activity.SettingActivity", open.getComponent().getClassName());
    vm.capitalActionCommand.execute();
    // Only the intent from startCashOut(1) is checked; it must carry cashOutType 1.
    vm.startCashOut(1);
    assertEquals(1, vm.getUC().getStartActivityEvent().getValue().getIntExtra("cashOutType", 0));
    vm.vipBtnCommand.execute();
    assertEquals(3, vm.getUC().getStartActivityEvent().getValue().getIntExtra("propType", 0)); // the VIP card
  }

  @Test
  public void pickedAvatarIsUploadedSetOnTheServerAndShown() throws Exception {
    // Creates an activity for the toast shown during the upload.
    org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup(); // the toast's activity
    File picked = File.createTempFile("head", ".png");
    Files.write(picked.toPath(), new byte[] {1, 2, 3, 4});
    MineFrameFragment fragment = new MineFrameFragment();
    // The fragment is never attached, so reflection puts the test's view model into BaseFragment's
    // private viewModel field.
    java.lang.reflect.Field f = BaseFragment.class.getDeclaredField("viewModel");
    f.setAccessible(true);
    f.set(fragment, vm);
    // With pay false, this change is the free one.
    ChangeLimit free = new Gson().fromJson("{\"pay\":false}", ChangeLimit.class);
    UpdateHeadClickListener click = new UpdateHeadClickListener(new UpdateHeadObserver(fragment), free);
    // Acts as the gallery returning the picked path after permission is granted; the chain ends in
    // the upload and the head update.
    new GrantedAvatarCallback(new GalleryPermissionCallback(click)).CallBack(picked.getPath());
    // The new head URL contains the temp file's name once the upload and update are done.
    TabTestSupport.waitFor(() -> vm.entity.get() != null && vm.entity.get().getHeadUrl().contains(picked.getName()));
    // Fetching the URL must return the four bytes that were written.
    byte[] served = new URL(vm.entity.get().getHeadUrl()).openStream().readAllBytes();
    assertEquals(4, served.length);
    // After one change, the limit reports that further changes must be paid.
    assertTrue(model.GetHeadChangeLimit().blockingFirst().getInnerData().getPay());
  }

  @Test
  public void serverRefusesAnAvatarThatWasNotUploadedAndChargesTheSecondChange() throws Exception {
    // A URL the server never received through UploadImage is refused with 1090.
    assertEquals(1090, model.UpdateHead(ReportModel.baseUrl() + "avatar/none.png").blockingFirst().getStateCode());
    File f = File.createTempFile("head", ".png");
    // Uploading the same file twice yields two separate URLs, one for each change.
    String url1 = model.UploadImage(f.getPath()).blockingFirst(), url2 = model.UploadImage(f.getPath()).blockingFirst();
    assertEquals(200, model.UpdateHead(url1).blockingFirst().getStateCode());
    // After the first change, the next one costs 1.0.
    assertEquals(1.0, model.GetHeadChangeLimit().blockingFirst().getInnerData().getFee(), 1e-9);
    assertEquals(200, model.UpdateHead(url2).blockingFirst().getStateCode());
    // The paid second change takes 1.0 from the balance, 10 − 1 = 9.
    assertEquals(9.0, model.GetUserCapital().blockingFirst().getInnerData().getAmount(), 1e-9);
  }
}
