/*
 * Tests the message screens. A stub server's address is put into the "newreward.baseUrl" system
 * property, and a seeded user logs in through the demo repository. The tests cover the
 * conversation list and mark-all-read, voice and video labels, search and the blacklist, the
 * idle-clearing and unread rules, and the notice and punishment pages reached through
 * customer-service quick replies. The static helpers walk the view tree by text or by class. Other
 * test classes reuse waitFor, clickMenu and resetCaches. The caches are reset after the property
 * is set and again after the server stops, so no repository or preferences instance carries over.
 */
package me.tx.newreward.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import me.tx.newreward.app.AppRepositories;
import me.tx.newreward.entity.fim.FConversation;
import me.tx.newreward.stubserver.StubServer;
import me.tx.newreward.viewmodel.MessageListViewModel;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import unnamed.ReportModel;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
  /**
   * Fetched after the caches are reset, so each test uses the repository tied to its own server.
   */
  ReportModel model;

  /** Drops the process-wide caches (repository, factory, preferences) so each test starts from a fresh app. */
  public static void resetCaches() throws Exception {
    me.tx.newreward.fragment.TabTestSupport.resetApp();
    // SharedPrefsUtils keeps its instances in the static map sInstanceMap, which is cleared by
    // reflection. A rename of that field makes this throw.
    Field sp = unnamed.SharedPrefsUtils.class.getDeclaredField("sInstanceMap");
    sp.setAccessible(true);
    ((java.util.Map<?, ?>) sp.get(null)).clear();
  }

  @Before
  public void setUp() throws Exception {
    // The port returned by start goes into the property before the caches are dropped and the
    // repository is fetched again.
    System.setProperty("newreward.baseUrl", "http://127.0.0.1:" + StubServer.start(0) + "/");
    resetCaches();
    model = AppRepositories.provideDemoRepository();
    model.PassWordLogin("13800000001", "123456").blockingFirst();
  }

  @After
  public void tearDown() throws Exception { StubServer.stop(); resetCaches(); }

  /**
   * Polls up to 500 rounds of idling and 20 ms sleeps, about ten seconds. Unlike the other
   * helpers, it fails the test if the condition is still false.
   */
  static void waitFor(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(done.getAsBoolean());
  }

  /**
   * Collects the text of visible TextViews depth-first, in layout order. A ViewGroup is descended
   * whatever its own visibility, so a visible child of a hidden group is still listed.
   */
  static List<String> texts(View v) {
    List<String> r = new ArrayList<>();
    if (v instanceof TextView && v.getVisibility() == View.VISIBLE) r.add(((TextView) v).getText().toString());
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) r.addAll(texts(((ViewGroup) v).getChildAt(i)));
    return r;
  }

  /**
   * Returns the first view in depth-first order whose text equals the string exactly, or null.
   */
  static View byText(View v, String text) {
    if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) { View f = byText(((ViewGroup) v).getChildAt(i), text); if (f != null) return f; }
    return null;
  }

  /**
   * The root itself counts, so this returns the first view of the class found depth-first, or
   * null.
   */
  static <T extends View> T find(View v, Class<T> type) {
    if (type.isInstance(v)) return type.cast(v);
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) { T f = find(((ViewGroup) v).getChildAt(i), type); if (f != null) return f; }
    return null;
  }

  static View decor(Activity a) { return a.getWindow().getDecorView(); }

  // conversations: the list shows the server's conversations with unread counts; the menu's "全部已读" reads them all.
  @Test
  public void conversationListShowsUnreadAndMarksAllRead() throws Exception {
    MessageCenterActivity a = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
    waitFor(() -> texts(decor(a)).contains("任务商家") && texts(decor(a)).contains("官方客服"));
    List<String> shown = texts(find(decor(a), RecyclerView.class));
    // Each row lists the peer name, the last message and, only while nonzero, the unread count.
    assertEquals(List.of("任务商家", "记得按步骤截图", "2", "官方客服", "客服为您服务", "1"), shown);
    clickMenu(a, "全部已读");
    // Read counts are hidden rather than shown as zero, which is why the "2" disappearing marks
    // success.
    waitFor(() -> !texts(find(decor(a), RecyclerView.class)).contains("2"));
    assertEquals(List.of("任务商家", "记得按步骤截图", "官方客服", "客服为您服务"), texts(find(decor(a), RecyclerView.class)));
    // The server must also report zero unread for every conversation, not just the screen.
    waitFor(() -> model.GetConversations().blockingFirst().getInnerData().stream().allMatch(c -> c.getUnReadNumber() == 0));
  }

  // A conversation whose last message is a voice or a video says so.
  @Test
  public void conversationListLabelsVoiceAndVideo() throws Exception {
    // Two other users send this user messages of type 2 and type 3, which the list must label as
    // voice and video.
    ChatActivityTest.post("FimSendMsg", ChatActivityTest.token("13800000002"), "{\"id\":\"v1\",\"conversationId\":\"10001_10002\",\"fromUser\":\"10002\","
        + "\"toUser\":\"10001\",\"type\":2,\"data\":\"" + ReportModel.baseUrl() + "newreward/chat/2/v1.amr\"}");
    ChatActivityTest.post("FimSendMsg", ChatActivityTest.token("13800000003"), "{\"id\":\"v2\",\"conversationId\":\"10001_10003\",\"fromUser\":\"10003\","
        + "\"toUser\":\"10001\",\"type\":3,\"data\":\"" + ReportModel.baseUrl() + "newreward/chat/3/v2.mp4\"}");
    MessageCenterActivity a = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
    waitFor(() -> texts(decor(a)).contains("[语音]") && texts(decor(a)).contains("[视频]"));
  }

  /**
   * The menu trigger is taken as the last child of the toolbar's first child. The item is then
   * found by text in the activity's decor view, and a missing item makes byText return null and
   * the click throw.
   */
  static void clickMenu(Activity a, String item) {
    View bar = a.findViewById(me.tx.newreward.R.id.toolbar);
    ViewGroup row = (ViewGroup) ((ViewGroup) bar).getChildAt(0);
    row.getChildAt(row.getChildCount() - 1).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    byText(decor(a), item).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  // conversations: search finds a conversation; a blacklisted peer's conversation is hidden; the blacklist screen takes him off.
  @Test
  public void searchFindsAndBlacklistHides() throws Exception {
    MessageCenterActivity a = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
    waitFor(() -> texts(decor(a)).contains("任务商家"));
    clickMenu(a, "消息搜索");
    Intent next = shadowOf(a).getNextStartedActivity();
    ChatSerachActivity s = Robolectric.buildActivity(ChatSerachActivity.class, next).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    find(decor(s), android.widget.EditText.class).setText("按步骤");
    byText(decor(s), "搜索").performClick();
    waitFor(() -> texts(find(decor(s), RecyclerView.class)).contains("任务商家"));
    // Exactly one conversation matches the query.
    assertEquals(1, find(decor(s), RecyclerView.class).getAdapter().getItemCount());

    // The block is made through the model, and a new MessageCenterActivity is opened so the list
    // is fetched again.
    assertEquals(200, model.BlackOperate(10002, true).blockingFirst().getStateCode());
    MessageCenterActivity b = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
    waitFor(() -> texts(decor(b)).contains("官方客服") && !texts(decor(b)).contains("任务商家"));

    clickMenu(b, "查看黑名单");
    MyMsgBlackActivity k = Robolectric.buildActivity(MyMsgBlackActivity.class, shadowOf(b).getNextStartedActivity()).setup().get();
    waitFor(() -> texts(decor(k)).contains("任务商家"));
    ((View) byText(decor(k), "任务商家").getParent().getParent()).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // Removal is checked first on the server and then on the blacklist screen.
    waitFor(() -> model.GetBlackList().blockingFirst().getInnerData().isEmpty());
    waitFor(() -> !texts(find(decor(k), RecyclerView.class)).contains("任务商家"));
  }

  // Rules: clearing drops conversations idle 7 days with their messages, and a sync does not bring them back;
  // a conversation read locally after its last message counts no unread; counts over 99 show 99+.
  @Test
  public void clearIdleAndUnreadRules() {
    String me = model.getUser().getUserId();
    List<FConversation> server = model.GetConversations().blockingFirst().getInnerData();
    FConversation old = server.get(1);
    // The second conversation is set to IDLE_SECONDS + 10 seconds before now. Its read time is one
    // second after its last update, so it counts 0 unread while the first keeps 2.
    old.setLastUpdateTime(System.currentTimeMillis() / 1000 - MessageListViewModel.IDLE_SECONDS - 10);
    old.setLastReadTime(old.getLastUpdateTime() + 1);
    List<FConversation> local = model.SyncConversations(me, server);
    assertEquals(2, local.get(0).getUnReadNumber());
    assertEquals(0, local.get(1).getUnReadNumber());
    // With the cutoff at now - IDLE_SECONDS, only the conversation 10 seconds past it is cleared,
    // so the count is 1.
    assertEquals(1, model.ClearIdleConversations(me, System.currentTimeMillis() / 1000 - MessageListViewModel.IDLE_SECONDS));
    List<FConversation> again = model.GetConversations().blockingFirst().getInnerData();
    // The server still returns the cleared conversation; given its old update time again, the sync
    // keeps just one conversation, so it does not come back.
    again.get(1).setLastUpdateTime(old.getLastUpdateTime());
    assertEquals(1, model.SyncConversations(me, again).size());
    // 150 is over 99 and shows as "99+", and 0 shows as empty text.
    assertEquals("99+", MessageListViewModel.unreadText(150));
    assertEquals("", MessageListViewModel.unreadText(0));
  }

  // Customer service's seeded reply button names the notice list (quick reply type 1: an activity by name with
  // extras); notifications of that type page 20 at a time.
  @Test
  public void notificationsPage() throws Exception {
    // The quick-reply helper sends the question in the service chat and returns the intent started
    // by the named reply button.
    android.content.Intent open = ChatActivityTest.quickReply(ChatActivityTest.serviceChat(), "任务通知在哪里看?", "查看通知");
    assertEquals(NotifyActivity.class.getName(), open.getComponent().getClassName());
    NotifyActivity a = Robolectric.buildActivity(NotifyActivity.class, open).setup().get();
    RecyclerView list = find(decor(a), RecyclerView.class);
    waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);
    assertTrue(texts(decor(a)).contains("任务通知"));
    a.viewModel.onLoadMore.execute();
    // The first page holds 20 and load-more brings the total to 25, so the second page adds 5.
    waitFor(() -> list.getAdapter().getItemCount() == 25);
  }

  // Customer service's seeded reply button opens the punishment records (PunishmentActivity), 20 at a time,
  // filtered by type.
  @Test
  public void punishmentsPage() throws Exception {
    android.content.Intent open = ChatActivityTest.quickReply(ChatActivityTest.serviceChat(), "我为什么被处罚?", "查看处罚");
    assertEquals(PunishmentActivity.class.getName(), open.getComponent().getClassName());
    PunishmentActivity a = Robolectric.buildActivity(PunishmentActivity.class, open).setup().get();
    RecyclerView list = find(decor(a), RecyclerView.class);
    waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);
    assertTrue(texts(decor(a)).contains("处罚记录") && texts(list).contains("提交虚假截图"));
    a.viewModel.onLoadMore.execute();
    waitFor(() -> list.getAdapter().getItemCount() == 25);
    // Switching the filter to type 2 reloads from the first page and leaves 12 records.
    a.viewModel.reset(2);
    waitFor(() -> list.getAdapter().getItemCount() == 12);
  }
}
