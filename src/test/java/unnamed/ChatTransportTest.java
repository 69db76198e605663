/*
 * Runs a chat exchange against StubServer. One side is user 10001, logged in through the model;
 * the other is user 10002, played with raw JSON posts over OkHttp. ChatMessageHelper builds the
 * outgoing text and image messages. Incoming messages reach the test through the Callback's
 * insertMsg, which is the only callback it records. MessagesTest's caches are reset around each
 * test.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import me.tx.newreward.app.AppRepositories;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseViewModel;
import me.tx.newreward.entity.fim.FMessage;
import me.tx.newreward.entity.fim.instruct.FReBack;
import me.tx.newreward.stubserver.StubServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatTransportTest {
  ReportModel model;
  final OkHttpClient http = new OkHttpClient();

  @Before
  public void setUp() throws Exception {
    System.setProperty("newreward.baseUrl", "http://127.0.0.1:" + StubServer.start(0) + "/");
    me.tx.newreward.activity.MessagesTest.resetCaches();
    model = AppRepositories.provideDemoRepository();
    model.PassWordLogin("13800000001", "123456").blockingFirst();
  }

  @After
  public void tearDown() throws Exception { StubServer.stop(); me.tx.newreward.activity.MessagesTest.resetCaches(); }

  /**
   * Drains the main looper and sleeps 20 ms per round, for up to 500 rounds (about 10 s). It then
   * asserts the condition, so a timeout fails the test instead of continuing.
   */
  static void waitFor(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
    assertTrue(done.getAsBoolean());
  }

  /**
   * Posts the body as JSON to the base URL plus the method name, adding the token header when one
   * is given. The reply is parsed as a JSON object, which lets the test act as the peer outside
   * the model.
   */
  JsonObject post(String method, String token, String body) throws Exception {
    Request.Builder b = new Request.Builder().url(ReportModel.baseUrl() + method).post(RequestBody.create(MediaType.get("application/json"), body));
    if (token != null) b.header("token", token);
    return JsonParser.parseString(http.newCall(b.build()).execute().body().string()).getAsJsonObject();
  }

  // chat: text and an uploaded image go to the peer through the server; the peer's message comes back in order;
  // only own messages can be recalled.
  @Test
  public void sendsTextAndImageAndReceivesThePeersMessages() throws Exception {
    List<FMessage> got = new ArrayList<>();
    // The helper is tied to the logged-in user and peer 10002. The other callbacks are empty
    // because the test only checks which messages get inserted.
    ChatMessageHelper helper = new ChatMessageHelper(model.getUser(), 10002, null, new ChatMessageHelper.Callback() {
      public void endVoice(String id) { } public void processMsg(String id, int v) { } public void read() { } public void revoke(String id) { }
      public void setDraft(String d) { } public void startVideo(String id) { } public void startVoice(String id) { } public void suspendVoice(String id) { }
      public void updatePath(String id, String p) { }
      public void insertMsg(FMessage m, boolean immediate) { got.add(m); }
    });
    // The conversation id joins the two user ids with an underscore.
    assertEquals("10001_10002", helper.getConvId());
    FMessage text = helper.getSendTextMsg("收到,马上做");
    assertEquals(200, model.FimSendMsg(text).blockingFirst().getStateCode());

    // The three bytes written here are what the uploaded URL must serve back.
    File img = File.createTempFile("step", ".png");
    Files.write(img.toPath(), new byte[]{1, 2, 3});
    FMessage image = helper.getSendImageMsg(List.of(img.getPath())).get(0);
    String[] url = {null};
    // The upload type is the message type plus 3. The callback receives the URL the server serves
    // the file at.
    new MyBaseViewModel<>(RuntimeEnvironment.getApplication(), model).upLoadFile(image.getId(), image.getType() + 3, image.getPath(), new UploadCallback() {
      @Override public void upLoadSuccessBack(String u) { url[0] = u; }
    });
    waitFor(() -> url[0] != null);
    assertArrayEquals(new byte[]{1, 2, 3}, http.newCall(new Request.Builder().url(url[0]).build()).execute().body().bytes());
    // The message's data becomes the uploaded URL before sending, so the peer receives a URL
    // rather than a local path.
    image.setData(url[0]);
    assertEquals(200, model.FimSendMsg(image).blockingFirst().getStateCode());

    // Logs in as the peer with a raw request, only to get its token.
    String peer = post("PassWordLogin", null, "{\"phone\":\"13800000002\",\"password\":\"123456\"}").getAsJsonObject("innerData").get("token").getAsString();
    long now = System.currentTimeMillis() / 1000;
    // sendTime is in seconds, hence the division of currentTimeMillis by 1000.
    post("FimSendMsg", peer, "{\"id\":\"p1\",\"conversationId\":\"10001_10002\",\"fromUser\":\"10002\",\"toUser\":\"10001\",\"type\":0,\"data\":\"好的\",\"sendTime\":" + now + "}");
    // Advancing the main looper clock by one PULL_MILLIS lets the helper's timed pull of new
    // messages run.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ChatMessageHelper.PULL_MILLIS));
    // The helper must insert three messages, two already in the conversation and then the peer's
    // new one, in that order. The test's own two sends are not among them.
    waitFor(() -> got.size() == 3);
    assertEquals(List.of("你好,任务做完了吗?", "记得按步骤截图", "好的"), List.of(got.get(0).getData(), got.get(1).getData(), got.get(2).getData()));

    // Recalling the test's own text message returns 200. Recalling the peer's message p1 returns
    // 1044.
    FReBack own = new FReBack(); own.setMsgId(text.getId()); own.setConversationId(helper.getConvId()); own.setChatUserId("10002");
    assertEquals(200, model.OnReBack(own).blockingFirst().getStateCode());
    FReBack other = new FReBack(); other.setMsgId("p1"); other.setConversationId(helper.getConvId()); other.setChatUserId("10002");
    assertEquals(1044, model.OnReBack(other).blockingFirst().getStateCode());
    helper.onDestroy("");
  }
}
