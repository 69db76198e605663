/*
 * Exercises ChatActivity and the screens that open it, against the stub server from
 * StubServerRule. User 10001 is in the app, while the peer account 13800000002 (id 10002 in the
 * messages) acts only through raw HTTP calls made by post. The peer's sends, reads, recalls,
 * blacklist and red bags go straight to the server. The main looper is then idled for
 * ChatMessageHelper.PULL_MILLIS so the chat's polling picks them up, and shown reads the message
 * list to check what the user sees. serverMessages reads the conversation back as the peer to
 * confirm what the app sent. serviceChat, quickReply and tap are static so other tests reuse them.
 */
package me.tx.newreward.activity;

import static me.tx.newreward.activity.MessagesTest.byText;
import static me.tx.newreward.activity.MessagesTest.decor;
import static me.tx.newreward.activity.MessagesTest.find;
import static me.tx.newreward.activity.MessagesTest.texts;
import static me.tx.newreward.activity.MessagesTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.List;

import me.tx.newreward.entity.fim.FMessage;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import unnamed.ChatMessageHelper;
import unnamed.ReportModel;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
  /**
   * Repository returned by StubServerRule.start, used for direct checks such as GetFMessage,
   * GetConversation and the commission.
   */
  ReportModel model;
  /**
   * Login token of the peer account. It is sent as the token header on every call made on the
   * peer's behalf.
   */
  String peer;

  @Before
  public void setUp() throws Exception {
    model = StubServerRule.start();
    peer = post("PassWordLogin", null, "{\"phone\":\"13800000002\",\"password\":\"123456\"}").getAsJsonObject("innerData").get("token").getAsString();
  }

  @After
  public void tearDown() { StubServerRule.stop(model); }

  static JsonObject post(String method, String token, String body) throws Exception {
    // The method name is appended to ReportModel.baseUrl, so the stub server must be running. The
    // body is posted as JSON, and the token header is added only when one is given.
    Request.Builder b = new Request.Builder().url(ReportModel.baseUrl() + method).post(RequestBody.create(MediaType.get("application/json"), body));
    if (token != null) b.header("token", token);
    // Each call uses a fresh OkHttpClient and parses the whole response body as a JSON object, so
    // a reply that is not a JSON object throws.
    return JsonParser.parseString(new OkHttpClient().newCall(b.build()).execute().body().string()).getAsJsonObject();
  }

  /** The server's copy of the conversation 10001_10002, as the peer reads it. */
  JsonArray serverMessages() {
    try {
      // from 0 asks for the whole conversation. The list comes back newest first: right after a
      // send, index 0 is the text just sent, and after one more message that text is at index 1.
      return post("GetOffLineMsg", peer, "{\"conversationId\":\"10001_10002\",\"from\":0}").getAsJsonArray("innerData");
    } catch (Exception e) {
      // The checked exception is wrapped unchecked so serverMessages can be called inside waitFor
      // lambdas.
      throw new IllegalStateException(e);
    }
  }

  /**
   * Texts of the first RecyclerView under the window's decor view, which is the message list.
   */
  static List<String> shown(ChatActivity c) { return texts(find(decor(c), RecyclerView.class)); }

  static void longTapThenChoose(ChatActivity c, String rowText, int item) {
    View v = byText(find(decor(c), RecyclerView.class), rowText);
    while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
    v.performLongClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Picks a context item by position: in these tests 0 copies a message, and 1 recalls the
    // user's own text or deletes the peer's.
    shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(item);
    shadowOf(Looper.getMainLooper()).idle();
  }

  // chat: a conversation opens the chat with its history; a text reaches the server and shows; the peer's reply
  // comes from the server; the user recalls his text and deletes the reply.
  @Test
  public void chatSendsReceivesRecallsAndDeletes() throws Exception {
    MessageCenterActivity m = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
    // The conversation row is opened by clicking the grandparent of the text view holding its
    // name.
    waitFor(() -> texts(decor(m)).contains("任务商家"));
    ((View) byText(decor(m), "任务商家").getParent().getParent()).performClick();
    Intent open = shadowOf(m).getNextStartedActivity();
    assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
    ChatActivity c = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
    // The title shows the peer id in brackets before the name, here "[10002]任务商家".
    waitFor(() -> shown(c).contains("记得按步骤截图") && texts(decor(c)).contains("[10002]任务商家"));
    // The older history message must sit above the newer one.
    assertTrue(shown(c).indexOf("你好,任务做完了吗?") < shown(c).indexOf("记得按步骤截图"));

    find(decor(c), EditText.class).setText("已经提交了");
    shadowOf(Looper.getMainLooper()).idle();
    byText(decor(c), "发送").performClick();
    // "未读" is the unread mark under the user's own sent text.
    waitFor(() -> shown(c).contains("已经提交了") && shown(c).contains("未读"));
    assertEquals("已经提交了", serverMessages().get(0).getAsJsonObject().get("data").getAsString());
    // A successful send clears the input field.
    assertEquals("", find(decor(c), EditText.class).getText().toString());

    // sendTime is in seconds, hence the division of the millisecond clock.
    long now = System.currentTimeMillis() / 1000;
    post("FimSendMsg", peer, "{\"id\":\"p1\",\"conversationId\":\"10001_10002\",\"fromUser\":\"10002\",\"toUser\":\"10001\",\"type\":0,\"data\":\"好的,马上审核\",\"sendTime\":" + now + "}");
    // Advancing the looper by one poll interval lets the chat pull the peer's new message from the
    // server.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ChatMessageHelper.PULL_MILLIS));
    waitFor(() -> shown(c).contains("好的,马上审核"));
    assertTrue(shown(c).indexOf("已经提交了") < shown(c).indexOf("好的,马上审核"));

    longTapThenChoose(c, "已经提交了", 1);
    waitFor(() -> shown(c).contains("你撤回了一条消息") && !shown(c).contains("已经提交了"));
    // After the peer's reply the recalled text is second newest, so it is at index 1. Its reBack
    // of 1 marks it as recalled on the server.
    assertEquals(1, serverMessages().get(1).getAsJsonObject().get("reBack").getAsInt());

    longTapThenChoose(c, "好的,马上审核", 0);
    android.content.ClipboardManager clip = (android.content.ClipboardManager) c.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
    assertEquals("好的,马上审核", clip.getPrimaryClip().getItemAt(0).getText().toString());
    longTapThenChoose(c, "好的,马上审核", 1);
    waitFor(() -> !shown(c).contains("好的,马上审核"));
    // Deleting a received message is checked on the repository's stored copy, whose isDel becomes
    // 1.
    FMessage deleted = model.GetFMessage("p1");
    assertEquals(1, deleted.isDel());
  }

  /**
   * Opens the chat with 10002 directly through its extras. It counts the chat as ready once at
   * least two message items are loaded (the two history texts) and the bracketed title is
   * rendered.
   */
  ChatActivity openChat() throws Exception {
    ChatActivity c = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("chatId", 10002L).putExtra("chatName", "任务商家")).setup().get();
    waitFor(() -> c.viewModel.msgItems.size() >= 2 && texts(decor(c)).contains("[10002]任务商家"));
    return c;
  }

  /**
   * Types the text, lets the input's observers run on the main looper, then presses "发送".
   */
  static void send(ChatActivity c, String text) {
    find(decor(c), EditText.class).setText(text);
    shadowOf(Looper.getMainLooper()).idle();
    byText(decor(c), "发送").performClick();
  }

  // Rules: a picture is uploaded before it is sent; the peer's read turns "未读" to "已读"; the peer's recall
  // shows as recalled; a peer who blacklisted the user refuses the chat and nothing is sent.
  @Test
  public void pictureReadReceiptPeerRecallAndRefusal() throws Exception {
    ChatActivity c = openChat();
    java.io.File img = java.io.File.createTempFile("shot", ".png");
    // Three known bytes let the test compare what the server stores with the picked file.
    java.nio.file.Files.write(img.toPath(), new byte[]{7, 8, 9});
    c.findViewById(me.tx.newreward.R.id.chat_pick_image).performClick();
    // The picker result carries the file URI. The chat uploads the file and sends a type 1 message
    // whose data is the uploaded file's URL.
    shadowOf(c).receiveResult(shadowOf(c).getNextStartedActivity(), android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(img)));
    // The count of 3 is the two history messages plus the picture.
    waitFor(() -> serverMessages().size() == 3);
    JsonObject pic = serverMessages().get(0).getAsJsonObject();
    assertEquals(1, pic.get("type").getAsInt());
    // Downloads the picture from the URL in the message and compares its first three bytes with 7,
    // 8, 9.
    byte[] got = new OkHttpClient().newCall(new Request.Builder().url(pic.get("data").getAsString()).build()).execute().body().bytes();
    assertEquals(List.of((byte) 7, (byte) 8, (byte) 9), List.of(got[0], got[1], got[2]));
    waitFor(() -> shown(c).contains("[图片]") && shown(c).contains("未读"));

    // The peer reports the conversation as read. After one poll the user's "未读" mark must turn
    // into "已读".
    post("OnRead", peer, "{\"reportAccount\":\"10002\",\"peerAccount\":\"10001\",\"conversationId\":\"10001_10002\"}");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ChatMessageHelper.PULL_MILLIS));
    waitFor(() -> shown(c).contains("已读") && !shown(c).contains("未读"));

    post("FimSendMsg", peer, "{\"id\":\"p2\",\"conversationId\":\"10001_10002\",\"fromUser\":\"10002\",\"toUser\":\"10001\",\"type\":0,\"data\":\"发错了\"}");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ChatMessageHelper.PULL_MILLIS));
    waitFor(() -> shown(c).contains("发错了"));
    // The peer recalls p2 by its id. The chat must replace the text with the peer-recall notice.
    post("OnReBack", peer, "{\"msgId\":\"p2\",\"conversationId\":\"10001_10002\",\"chatUserId\":\"10001\"}");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ChatMessageHelper.PULL_MILLIS));
    waitFor(() -> shown(c).contains("对方撤回了一条消息") && !shown(c).contains("发错了"));

    // Once the peer blacklists the user, a send is refused with a toast. The server's count stays
    // at 4: two history messages, the picture and "发错了".
    post("BlackOperate", peer, "{\"chatUserId\":10001,\"isBlack\":true}");
    ChatActivity refused = openChat();
    send(refused, "在吗");
    waitFor(() -> "对方已将你拉黑".equals(LoginTestSupport.lastToast()));
    assertEquals(4, serverMessages().size());
    assertTrue(!shown(refused).contains("在吗"));
  }

  /**
   * Logs in the given phone with the shared test password and returns its token, for acting as
   * accounts other than the peer.
   */
  static String token(String phone) throws Exception {
    return post("PassWordLogin", null, "{\"phone\":\"" + phone + "\",\"password\":\"123456\"}").getAsJsonObject("innerData").get("token").getAsString();
  }

  /** The positive button of the dialog in front, when it is an alert showing that text. */
  static View positive(String text) {
    android.app.Dialog d = ShadowDialog.getLatestDialog();
    // Returns null unless the latest dialog is a showing AlertDialog, so waitFor can poll until
    // the expected dialog is in front.
    if (!(d instanceof AlertDialog) || !d.isShowing()) return null;
    android.widget.Button b = ((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE);
    // contentEquals compares the button's CharSequence text, which need not be a String.
    return b != null && text.contentEquals(b.getText()) ? b : null;
  }

  /**
   * Like longTapThenChoose, but the click goes to the row that is a direct child of the list, and
   * the looper is then idled.
   */
  static void tap(ChatActivity c, String rowText) {
    View v = byText(find(decor(c), RecyclerView.class), rowText);
    while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
    v.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The service chat as 我的 -> 联系客服 opens it: customer service's first group row. */
  static ChatActivity serviceChat() throws Exception {
    CustomerServiceActivity cs = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
    android.widget.LinearLayout groups = cs.findViewById(me.tx.newreward.R.id.service_groups);
    waitFor(() -> groups.getChildCount() > 0);
    ((android.view.ViewGroup) groups.getChildAt(0)).getChildAt(2).performClick();
    Intent open = shadowOf(cs).getNextStartedActivity();
    return Robolectric.buildActivity(ChatActivity.class, open).setup().get();
  }

  /** Picks the quick reply, waits for it as the service's text with its button, taps the button; answers the screen it starts. */
  static Intent quickReply(ChatActivity c, String question, String button) throws Exception {
    waitFor(() -> shown(c).contains("您可能想问:\n常见问题"));
    tap(c, "您可能想问:\n常见问题");
    AlertDialog pick = (AlertDialog) ShadowDialog.getLatestDialog();
    // Chooses the item by its text rather than by position. If the question is missing, indexOf
    // gives -1.
    shadowOf(pick).clickOnItem(java.util.Arrays.asList(shadowOf(pick).getItems()).indexOf(question));
    // The answer row's text is the question, a newline and the button label in brackets, e.g.
    // "新手怎么做任务?\n[查看教程]".
    waitFor(() -> shown(c).contains(question + "\n[" + button + "]"));
    tap(c, question + "\n[" + button + "]");
    // Returns whatever activity the button started, for the caller to check.
    return shadowOf(c).getNextStartedActivity();
  }

  // Customer service: a service group's "在线" opens the chat with that group's service account.
  @Test
  public void serviceRowOpensItsChat() throws Exception {
    ChatActivity c = serviceChat();
    waitFor(() -> texts(decor(c)).contains("[10003]官方客服") && shown(c).contains("您可能想问:\n常见问题"));
    // 10003 is the service account that the first group row leads to.
    assertEquals(10003L, c.getIntent().getLongExtra("chatId", 0));
  }

  // A chosen quick reply shows as the service's answer (not the user's unread text) with its button; the
  // web-page reply's button opens the page on the server.
  @Test
  public void chosenQuickReplyOpensItsWebPage() throws Exception {
    ChatActivity c = serviceChat();
    Intent web = quickReply(c, "新手怎么做任务?", "查看教程");
    // The quick reply must show as the service's answer, so no unread mark of the user's own
    // appears.
    assertTrue(!shown(c).contains("未读"));
    assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
    // The page path is resolved against the stub server's base URL.
    assertEquals(ReportModel.baseUrl() + "page/guide.html", web.getStringExtra("url"));
  }

  // Two messages of the same second show in the order they were sent.
  @Test
  public void sameSecondMessagesKeepTheirOrder() throws Exception {
    ChatActivity c = openChat();
    // All three messages share one sendTime, so only the order in which the server stored them can
    // keep them sorted. Each id equals its text.
    long now = System.currentTimeMillis() / 1000;
    for (String t : new String[]{"第一条", "第二条", "第三条"})
      post("FimSendMsg", peer, "{\"id\":\"" + t + "\",\"conversationId\":\"10001_10002\",\"fromUser\":\"10002\",\"toUser\":\"10001\",\"type\":0,\"data\":\"" + t + "\",\"sendTime\":" + now + "}");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ChatMessageHelper.PULL_MILLIS));
    waitFor(() -> shown(c).contains("第三条"));
    assertTrue(shown(c).indexOf("第一条") < shown(c).indexOf("第二条") && shown(c).indexOf("第二条") < shown(c).indexOf("第三条"));
  }

  // Customer service: its quick replies show and one is asked; the rating reply's button rates the service;
  // the unsent text stays as the conversation's draft.
  @Test
  public void customerServiceQuickReplyRatingAndDraft() throws Exception {
    // The controller is kept so the activity can later be taken through pause, stop and destroy.
    ActivityController<ChatActivity> ctl = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("chatId", 10003L));
    ChatActivity c = ctl.setup().get();
    waitFor(() -> shown(c).contains("您可能想问:\n常见问题"));
    tap(c, "您可能想问:\n常见问题");
    // Item 1 of the quick-reply list is "如何提现?", which then shows in the chat.
    shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
    waitFor(() -> shown(c).contains("如何提现?"));

    quickReply(c, "对客服的服务满意吗?", "评价客服");
    AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
    // The rating dialog's RatingBar is set to 5 before the positive button sends the rating.
    find(rate.getWindow().getDecorView(), android.widget.RatingBar.class).setRating(5);
    rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    waitFor(() -> shown(c).contains("感谢您的评价,您的评价是我们前进的动力！"));

    find(decor(c), EditText.class).setText("提现多久到账");
    // Ending the activity's lifecycle stores the typed text. The conversation 10001_10003 for user
    // 10001 is polled until it holds that text as its draft.
    ctl.pause().stop().destroy();
    waitFor(() -> "提现多久到账".equals(model.GetConversation("10001_10003", "10001").getDraft()));
    ChatActivity again = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("chatId", 10003L)).setup().get();
    // A fresh chat with the same account puts the draft back into the input.
    assertEquals("提现多久到账", find(decor(again), EditText.class).getText().toString());
  }

  // chat, red bags and reports: the peer's task red bag opens after the confirmation and lands in the commission;
  // a task card shows the task's report state.
  @Test
  public void opensPeersRedBagAndShowsTaskReport() throws Exception {
    double before = StubServerRule.commission(model);
    // A type 5 message whose inner dataType is 2 carries a red bag of 1.5 for task 1001.
    post("FimSendMsg", peer, "{\"id\":\"rb1\",\"conversationId\":\"10001_10002\",\"fromUser\":\"10002\",\"toUser\":\"10001\",\"type\":5,"
        + "\"data\":\"{\\\"dataType\\\":2,\\\"tips\\\":\\\"辛苦了\\\",\\\"data\\\":{\\\"money\\\":1.5,\\\"taskId\\\":1001,\\\"tips\\\":\\\"辛苦了\\\"}}\"}");
    // Reads the id that the server attached to the bag under accpetId in the newest message's
    // inner data.
    long bag = JsonParser.parseString(serverMessages().get(0).getAsJsonObject().get("data").getAsString()).getAsJsonObject().getAsJsonObject("data").get("accpetId").getAsLong();
    // A third account's attempt to receive this bag is answered with 1055.
    assertEquals(1055, post("ReceiveRedenvelopes", token("13800000003"), "{\"acceptId\":" + bag + "}").get("stateCode").getAsInt());
    ChatActivity c = openChat();
    waitFor(() -> shown(c).contains("[红包] 辛苦了"));
    tap(c, "[红包] 辛苦了");
    // Opening the bag takes two dialogs, "开" then "确定". positive polls for each in turn.
    waitFor(() -> positive("开") != null);
    positive("开").performClick();
    waitFor(() -> positive("确定") != null);
    positive("确定").performClick();
    // The row is marked as taken, RedenvelopesActivity is started, and the commission rises by
    // exactly the bag's 1.5.
    waitFor(() -> shown(c).contains("[红包] 辛苦了 (已领取)"));
    assertEquals(RedenvelopesActivity.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
    assertEquals(before + 1.5, StubServerRule.commission(model), 1e-9);

    // A type 5 message with inner dataType 1 is a task card; its row shows the title and content
    // on two lines.
    post("FimSendMsg", peer, "{\"id\":\"tk1\",\"conversationId\":\"10001_10002\",\"fromUser\":\"10002\",\"toUser\":\"10001\",\"type\":5,"
        + "\"data\":\"{\\\"dataType\\\":1,\\\"data\\\":{\\\"taskId\\\":1001,\\\"title\\\":\\\"任务被举报\\\",\\\"content\\\":\\\"请查看\\\"}}\"}");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ChatMessageHelper.PULL_MILLIS));
    waitFor(() -> shown(c).contains("任务被举报\n请查看"));
    tap(c, "任务被举报\n请查看");
    // Tapping the card queries the task's report state. Here the stub answer ends in the "查询异常"
    // toast.
    waitFor(() -> "查询异常,请下拉刷新后重试".equals(LoginTestSupport.lastToast()));
  }
}
