/*
 * Exercises the newcomer-task screen against the stub server. openInvited logs in the merchant
 * account to learn its user id, passes that id to SetPassword for the test account, logs in again,
 * and waits for four rows; the first two tests start from that state. The first test tries to
 * claim the login reward, is sent through filling in payee details, claims it, and then withdraws
 * it to a WeChat account through the cash-out popup. The second follows the JD row into
 * WebActivity, and the third watches list insertions when the account has no superior.
 */
package me.tx.newreward.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.afollestad.materialdialogs.MaterialDialog;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.viewmodel.PlaySprogViewModel;
import unnamed.MerchantRuleConfig;
import unnamed.PlaySprogItemViewModel;
import unnamed.ReportModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PlaySprogActivityTest {
  /**
   * Fresh repository from StubServerRule.start for each test; tearDown passes the same instance to
   * stop.
   */
  private ReportModel model;

  @Before
  public void setUp() throws Exception { model = StubServerRule.start(); }

  @After
  public void tearDown() { StubServerRule.stop(model); }

  /** 13800000001 invited by the merchant (a superior): the screen shows the newcomer tab. */
  private PlaySprogActivity openInvited() throws Exception {
    // The merchant login only supplies its user id. SetPassword takes it as the second argument,
    // and the login after it reopens the session for the updated account.
    String boss = model.PassWordLogin("13800000002", "123456").blockingFirst().getInnerData().getUserId();
    model.PassWordLogin("13800000001", "123456").blockingFirst();
    model.SetPassword("123456", boss).blockingFirst();
    model.PassWordLogin("13800000001", "123456").blockingFirst();
    PlaySprogActivity a = Robolectric.buildActivity(PlaySprogActivity.class).setup().get();
    RecyclerView list = a.findViewById(R.id.recycler);
    // Callers index rows 0 and 3, so they rely on all four rows being rendered.
    StubServerRule.await(() -> list.getChildCount() == 4);
    return a;
  }

  @Test
  public void invitedUserSeesNewcomerTasksAndClaimsTheLoginRewardOnceHisAlipayPayeeIsSet() throws Exception {
    PlaySprogActivity a = openInvited();
    RecyclerView list = a.findViewById(R.id.recycler);
    assertEquals(View.VISIBLE, a.findViewById(R.id.tab_layout).getVisibility());
    assertEquals("完成首次登录  +0.30元", ((TextView) list.getChildAt(0).findViewById(R.id.sprog_title)).getText().toString());
    // The row's action opens a MaterialDialog, and its positive button sends the claim.
    list.getChildAt(0).findViewById(R.id.sprog_action).performClick();
    ((MaterialDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // The first claim is refused. The wait polls until the newest dialog is the failure alert, and
    // its message is then checked.
    StubServerRule.await(() -> "领取失败".contentEquals(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle()));
    assertEquals("支付宝信息未完善，是否立即完善?", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
    ((MaterialDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    View decor = a.getWindow().getDecorView();
    // The popup is inflated after the click is handled, so the wait needs its name field to exist
    // first.
    StubServerRule.await(() -> decor.findViewById(R.id.ali_name_input) != null);
    ((EditText) decor.findViewById(R.id.ali_name_input)).setText("张三");
    ((EditText) decor.findViewById(R.id.ali_account_input)).setText("13800000001");
    decor.findViewById(R.id.confim).performClick();
    // Saving is asynchronous; the wait polls the server until an account is stored, and the name
    // is then compared.
    StubServerRule.await(() -> !model.GetUserAliInfo().blockingFirst().getInnerData().getAliAccount().isEmpty());
    assertEquals("张三", model.GetUserAliInfo().blockingFirst().getInnerData().getAliName());
    // The identity check is done directly on the model, not through the screen, before the claim
    // is retried.
    model.UserIdCardCheck("11010519491231002X", "张三").blockingFirst();
    list.getChildAt(0).findViewById(R.id.sprog_action).performClick();
    ((MaterialDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    StubServerRule.await(() -> a.viewModel.items.get(0).entity.get().getState() == 2);
    assertEquals(2, a.viewModel.items.get(0).entity.get().getState());
    // The reward is 0.3 on top of a 10.0 balance: 10.0 + 0.3 = 10.3.
    assertEquals(10.3, StubServerRule.balance(model), 1e-9);
    // The cash-out popup has no view id, so it is found by its data-binding layout tag, and its
    // controls by their binding_N tags.
    StubServerRule.await(() -> decor.findViewWithTag("layout/popup_wechat_cashout_account_0") != null);
    View cash = decor.findViewWithTag("layout/popup_wechat_cashout_account_0");
    cash.findViewWithTag("binding_2").performClick(); // add a WeChat account: the server's bind QR code
    StubServerRule.await(() -> decor.findViewWithTag("layout/popup_wechat_bind_qr_code_0") != null);
    ((android.widget.CheckBox) ((android.view.ViewGroup) cash.findViewWithTag("binding_1")).getChildAt(0)).setChecked(true);
    cash.findViewWithTag("binding_4").performClick();
    // The withdrawal takes back exactly the 0.3 reward, so the wait compares within a small
    // tolerance to avoid floating-point mismatch.
    StubServerRule.await(() -> Math.abs(StubServerRule.balance(model) - 10.0) < 1e-9);
    assertEquals(10.0, StubServerRule.balance(model), 1e-9); // the 0.3 reward went to the WeChat account
  }

  @Test
  public void theJdTaskOpensItsPageInTheWebScreenWhichReportsItDone() throws Exception {
    PlaySprogActivity a = openInvited();
    ((RecyclerView) a.findViewById(R.id.recycler)).getChildAt(3).findViewById(R.id.sprog_action).performClick();
    // Robolectric only records the Intent the activity asked to start. The test builds WebActivity
    // itself from that Intent so its report back to the server runs.
    Intent web = shadowOf(a).getNextStartedActivity();
    assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
    assertEquals(MerchantRuleConfig.getJDUrl(), web.getStringExtra("url"));
    Robolectric.buildActivity(WebActivity.class, web).setup();
    StubServerRule.await(() -> a.viewModel.items.get(3).entity.get().getState() == 1); // the row offers the claim
    // The row's kind confirms index 3 is the JD task and not another row that reached the same
    // state.
    assertEquals("jd", a.viewModel.items.get(3).entity.get().getKind());
    assertEquals(1, a.viewModel.items.get(3).entity.get().getState());
  }

  @Test
  public void withoutSuperiorOnlyTheAchievementListLoads() throws Exception {
    // The controller is built but not set up yet, so the view model can be fetched and observed
    // before onCreate triggers the first load. The same factory and owner hand the activity this
    // same instance later.
    ActivityController<PlaySprogActivity> c = Robolectric.buildActivity(PlaySprogActivity.class);
    PlaySprogViewModel vm = ViewModelProviders.of(c.get(), AppViewModelFactory.getInstance(c.get().getApplication())).get(PlaySprogViewModel.class);
    List<String> loaded = new ArrayList<>(); // the kind of every row the list ever gets
    vm.items.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<PlaySprogItemViewModel>>() {
      @Override public void onChanged(ObservableList<PlaySprogItemViewModel> l) { }
      @Override public void onItemRangeChanged(ObservableList<PlaySprogItemViewModel> l, int from, int n) { }
      // Only the kind of the first item of each inserted range is recorded, so one batch insert
      // counts once.
      @Override public void onItemRangeInserted(ObservableList<PlaySprogItemViewModel> l, int from, int n) { loaded.add(l.get(from).entity.get().getKind()); }
      @Override public void onItemRangeMoved(ObservableList<PlaySprogItemViewModel> l, int from, int to, int n) { }
      @Override public void onItemRangeRemoved(ObservableList<PlaySprogItemViewModel> l, int from, int n) { }
    });
    c.setup();
    // For the assertion to pass this condition must stay false; the wait only bounds how long a
    // second insertion has to appear.
    StubServerRule.await(() -> loaded.size() > 1); // gives a second load time to arrive
    assertEquals(List.of("redbag"), loaded);
  }
}
