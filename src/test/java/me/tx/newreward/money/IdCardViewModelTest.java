/*
 * Drives IdCardViewModel against the stub server that MoneyTestSupport.serve starts and signs
 * into, and reads the results from the latest toast and from the ReportModel behind it. Most tests
 * first set up a RechargeRecordActivity so toasts and dialogs have a window, then build the view
 * model through AppViewModelFactory and call initData before touching idCardInfo. The
 * change-screen test instead binds a name through the model first and reads the countdown view.
 * tearDown signs out and stops the server, so no user or server carries over into the next test.
 */
package me.tx.newreward.money;

import static me.tx.newreward.money.MoneyTestSupport.serve;
import static me.tx.newreward.money.MoneyTestSupport.toast;
import static me.tx.newreward.money.MoneyTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import me.tx.newreward.activity.IdCardChangeActivity;
import me.tx.newreward.activity.RechargeRecordActivity;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.entity.ApiIdCardEntity;
import me.tx.newreward.viewmodel.IdCardViewModel;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import unnamed.ReportModel;

@RunWith(RobolectricTestRunner.class)
public class IdCardViewModelTest {
  @After
  public void tearDown() { MoneyTestSupport.stop(); }

  /**
   * Uses check type 3 and waits until the card info has loaded and three tries remain, so each
   * test starts from the server's first answer and not from the empty initial state.
   */
  private IdCardViewModel open() throws Exception {
    Robolectric.buildActivity(RechargeRecordActivity.class).setup();
    IdCardViewModel vm = AppViewModelFactory.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).create(IdCardViewModel.class);
    vm.setCheckType(3);
    vm.initData();
    waitFor(() -> vm.idCardInfo.get() != null && vm.surplusChanceNum.get() == 3);
    return vm;
  }

  /**
   * Fills the loaded idCardInfo in place and runs confirmCommand, which shows a MaterialDialog;
   * the request goes out only when its positive button is pressed, so the caller must still wait
   * for the toast.
   */
  private static void submit(IdCardViewModel vm, String name, String id) throws Exception {
    vm.idCardInfo.get().setRealName(name);
    vm.idCardInfo.get().setIdCard(id);
    vm.confirmCommand.execute();
    ((MaterialDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
  }

  // real name: name and 18-digit number reach the server; a refusal shows the tries left, a pass binds the user
  @Test
  public void realNameCheckReachesTheServer() throws Exception {
    ReportModel model = serve("13800000001");
    IdCardViewModel vm = open();
    submit(vm, "张三", "11010519491231002Y");
    waitFor(() -> toast() != null);
    assertEquals("身份信息校验失败,剩余2次", toast());
    // Keeps the old object so the wait below can tell a reloaded idCardInfo from the one already
    // shown; after the refusal the server reports 2 tries left.
    Object before = vm.idCardInfo.get();
    vm.initData();
    waitFor(() -> vm.surplusChanceNum.get() == 2 && vm.idCardInfo.get() != before);
    submit(vm, "张三", "11010519491231002X");
    waitFor(() -> vm.idCardBound.get());
    assertEquals("实名验证成功", toast());
    // Checked on the model's own user and on freshly fetched server data, not only on the view
    // model's flag.
    assertTrue(model.getUser().isIdCardBound());
    assertEquals("张三", model.GetUserIdCardInfo().blockingFirst().getInnerData().getRealName());
  }

  // the number check before any request: empty name, wrong length
  @Test
  public void wrongInputIsRefusedBeforeTheServer() throws Exception {
    serve("13800000001");
    IdCardViewModel vm = open();
    // No name is set, so the name rule fires even though the number has the full 18 characters.
    vm.idCardInfo.get().setIdCard("11010519491231002X");
    vm.confirmCommand.execute();
    waitFor(() -> toast() != null);
    assertEquals("请输入真实姓名", toast());
    vm.idCardInfo.get().setRealName("张三");
    // Sixteen characters, so the length rule refuses it; the wait compares the text because the
    // earlier toast stays the latest until this one replaces it.
    vm.idCardInfo.get().setIdCard("1101051949123100");
    vm.confirmCommand.execute();
    waitFor(() -> "请填写正确的18位身份证号".equals(toast()));
    assertEquals("请填写正确的18位身份证号", toast());
  }

  // face check: the device gives the face SDK nothing, so the server refuses the token and says why
  @Test
  public void faceCheckIsUnavailableHere() throws Exception {
    serve("13800000001");
    Robolectric.buildActivity(RechargeRecordActivity.class).setup();
    IdCardViewModel vm = AppViewModelFactory.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).create(IdCardViewModel.class);
    // Face mode with check type 1 goes through verifyCommand rather than confirmCommand, and the
    // expected answer is the device-unsupported toast.
    vm.faceAuthMode.set(true);
    vm.setCheckType(1);
    vm.initData();
    vm.idCardInfo.get().setRealName("张三");
    vm.idCardInfo.get().setIdCard("11010519491231002X");
    vm.verifyCommand.execute();
    waitFor(() -> toast() != null);
    assertEquals("当前设备不支持人脸认证", toast());
  }

  // change of real name: the screen counts down to the day a bound name may change
  @Test
  public void changeScreenCountsDown() throws Exception {
    ReportModel model = serve("13800000001");
    // Binds the name straight through the model before the screen opens, so the change screen
    // starts with a bound card.
    model.UserIdCardCheck("11010519491231002X", "张三").blockingFirst();
    IdCardChangeActivity activity = Robolectric.buildActivity(IdCardChangeActivity.class).setup().get();
    TextView count = activity.findViewById(me.tx.newreward.R.id.tv_count_down);
    waitFor(() -> count.getText().length() > 0);
    // Just after binding, the countdown reads six days and 23:5x hours; only that prefix is
    // checked because seconds pass while the screen loads.
    assertTrue(count.getText().toString(), count.getText().toString().startsWith("6天 23:5"));
  }
}
