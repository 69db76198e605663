/*
 * Tests ReportModel against StubServer and its local chat store: SMS login, cursor paging of the
 * task list, storing messages and conversations, and fetching history sent by a peer. Each test
 * gets a fresh server and a fresh model. The base URL property is set before the model is
 * constructed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import android.os.Looper;
import io.reactivex.disposables.Disposable;
import static org.robolectric.Shadows.shadowOf;

import me.tx.newreward.entity.RewardEntity;
import me.tx.newreward.entity.fim.FConversation;
import me.tx.newreward.entity.fim.FMessage;
import me.tx.newreward.stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ReportModelTest {
  private ReportModel model;

  @Before
  public void setUp() throws Exception {
    System.setProperty("newreward.baseUrl", "http://127.0.0.1:" + StubServer.start(0) + "/");
    model = new ReportModel(RuntimeEnvironment.getApplication());
  }

  @After
  public void tearDown() { StubServer.stop(); }

  @Test
  public void smsLoginNeedsTheSentCode() {
    // A wrong code returns 1003. The code StubServer recorded for the phone logs in and returns
    // that phone.
    model.SendSmsCode("13900000009").blockingFirst();
    assertEquals(1003, model.ShortMsgLogin("13900000009", "x").blockingFirst().getStateCode());
    String code = StubServer.smsCode("13900000009");
    assertEquals("13900000009", model.ShortMsgLogin("13900000009", code).blockingFirst().getInnerData().getPhone());
  }

  @Test
  public void taskListPagesByCursor() {
    // Page 1 takes an empty cursor. Each later page passes the previous page's last id and isTop
    // joined by "|".
    List<RewardEntity> p1 = model.GetTop(20, 1, false, 0, 0, "").blockingFirst().getInnerData();
    RewardEntity last = p1.get(19);
    List<RewardEntity> p2 = model.GetTop(20, 2, false, 0, 0, last.getId() + "|" + last.getIsTop()).blockingFirst().getInnerData();
    last = p2.get(19);
    // Two full pages and then 5 items: 20 + 20 + 5 = 45 tasks.
    assertEquals(5, model.GetTop(20, 3, false, 0, 0, last.getId() + "|" + last.getIsTop()).blockingFirst().getInnerData().size());
  }

  @Test
  public void chatStoreKeepsMessagesAndConversation() {
    FMessage m = new FMessage();
    m.setId("m1"); m.setConversationId("c1"); m.setFromUser("10002"); m.setData("hi"); m.setSendTime(100);
    model.InsertFmessage(m);
    // The send state is changed after the insert and must be read back from the store by id.
    m.setSendState(2);
    model.UpdateFMessageState(m);
    assertEquals(2, model.GetFMessage("m1").getSendState());
    // The conversation for user 10001 keeps the draft and counts this message as one unread.
    model.UpdateConversationLastMsg("10001", "c1", m, false, "draft");
    FConversation c = model.GetConversation("c1", "10001");
    assertEquals("draft", c.getDraft());
    assertEquals(1, c.getUnReadNumber());
    // With a null cursor and a limit of 20, m1 comes back as the first message.
    assertEquals("m1", model.LocalLaterMessage("10001", "c1", null, 20, true).get(0).getId());
  }

  @Test
  public void historyFetchesMessagesSentByThePeer() throws Exception {
    // The peer (10002) sends s1 to 10001 in c9 before 10001 logs back in.
    model.PassWordLogin("13800000002", "123456").blockingFirst();
    FMessage m = new FMessage();
    m.setId("s1"); m.setConversationId("c9"); m.setFromUser("10002"); m.setToUser("10001"); m.setData("hello");
    assertEquals(200, model.FimSendMsg(m).blockingFirst().getStateCode());
    model.PassWordLogin("13800000001", "123456").blockingFirst();
    AtomicReference<List<FMessage>> got = new AtomicReference<>();
    model.HistoryMessage("10001", "c9", null, 20, new ListCallback<FMessage>() {
      public void Subscribe(Disposable d) {}
      public void Success(List<FMessage> r) { got.set(r); }
      public void Fail(String info) {}
      public void AcceptThrowable(Throwable ex) {}
    });
    // Up to 200 rounds of 10 ms sleep plus a main-looper drain, waiting for Success.
    for (int i = 0; i < 200 && got.get() == null; i++) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle(); }
    assertEquals("hello", got.get().get(0).getData());
    // The fetched message is also written to the local store and can be read by its id.
    assertEquals("hello", model.GetFMessage("s1").getData());
  }
}
