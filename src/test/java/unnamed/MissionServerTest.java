/*
 * Walks the mission life cycle on StubServer using ReportModel calls only. It covers accepting
 * tasks, submitting proof, listing my missions per status and by name, giving up, and the
 * publisher's audit. Calling PassWordLogin with another account switches the model's user, which
 * the audit test uses to act as publisher and then as worker again. tearDown clears the stored
 * user before stopping the server.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.List;

import me.tx.newreward.entity.mine.MineMissionEntity;
import me.tx.newreward.entity.mine.MineMissionGroupEntity;
import me.tx.newreward.stubserver.StubServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My missions by the status tabs (进行中 0, 审核中 2, 已通过 1, 未通过 -1), search by name, giving up. */
@RunWith(RobolectricTestRunner.class)
public class MissionServerTest {
  ReportModel model;

  @Before
  public void setUp() throws Exception {
    System.setProperty("newreward.baseUrl", "http://127.0.0.1:" + StubServer.start(0) + "/");
    model = new ReportModel(RuntimeEnvironment.getApplication());
    model.PassWordLogin("13800000001", "123456").blockingFirst();
  }

  @After
  public void tearDown() { model.removeUser(); StubServer.stop(); }

  @Test
  public void missionsMoveBetweenStatusTabs() {
    // AcceptReward returns the new acceptance id, which the later submit, list and give-up calls
    // use.
    long a = model.AcceptReward(1001).blockingFirst().getInnerData().getId();
    long b = model.AcceptReward(1002).blockingFirst().getInnerData().getId();
    // Accepting the same task again while it is held returns 1103.
    assertEquals(1103, model.AcceptReward(1001).blockingFirst().getStateCode());
    // Three empty proof entries return 1112, and a list whose last entry is a URL is accepted.
    // Submitting the same acceptance again returns 1111.
    assertEquals(1112, model.SubmitReward(a, List.of("", "", "")).blockingFirst().getStateCode());
    assertEquals(200, model.SubmitReward(a, List.of("", "", "http://x/1.png")).blockingFirst().getStateCode());
    assertEquals(1111, model.SubmitReward(a, List.of("", "", "http://x/1.png")).blockingFirst().getStateCode());

    // The status 0 tab (page 1, 20 per page) now holds only b, because a moved to status 2 on
    // submit.
    List<MineMissionEntity> doing = model.GetMyMissions(0, "", 1, 20).blockingFirst().getInnerData();
    assertEquals(1, doing.size());
    assertEquals(b, doing.get(0).getId());
    assertEquals(a, model.GetMyMissions(2, "", 1, 20).blockingFirst().getInnerData().get(0).getId());
    // A null status searches across tabs; the name "任务1" matches exactly one mission.
    assertEquals(1, model.GetMyMissions(null, "任务1", 1, 20).blockingFirst().getInnerData().size());
    MineMissionGroupEntity count = model.GetMissionCount().blockingFirst().getInnerData();
    assertEquals(1, count.getDoing());
    assertEquals(1, count.getUnAudit());

    // After giving up b, the doing count drops to 0 and task 1002 can be accepted again.
    assertEquals(200, model.GiveUpAccept(b).blockingFirst().getStateCode());
    assertEquals(0, model.GetMissionCount().blockingFirst().getInnerData().getDoing());
    assertEquals(200, model.AcceptReward(1002).blockingFirst().getStateCode());
  }

  // audit: the publisher audits a worker's submissions and the worker's missions change state
  @Test
  public void auditMovesTheWorkersMission() {
    long a = model.AcceptReward(1001).blockingFirst().getInnerData().getId();
    long b = model.AcceptReward(1002).blockingFirst().getInnerData().getId();
    model.SubmitReward(a, List.of("", "", "http://x/1.png")).blockingFirst();
    model.SubmitReward(b, List.of("", "", "http://x/2.png")).blockingFirst();
    // Auditing as the worker returns 1080; the same call succeeds once the second account is
    // logged in.
    assertEquals(1080, model.CheckPassTask(a).blockingFirst().getStateCode());
    model.PassWordLogin("13800000002", "123456").blockingFirst();
    // The publisher sees acceptance a in task 1001's audit list, and needAuditNum counts both
    // submitted missions.
    assertEquals(a, model.GetAuditAccepts(1001, 1, 20).blockingFirst().getInnerData().get(0).getAcceptedId());
    assertEquals(2, model.GetMineBaseInfo().blockingFirst().getInnerData().getNeedAuditNum());
    assertEquals(200, model.CheckPassTask(a).blockingFirst().getStateCode());
    me.tx.newreward.request.task.r_receivedfailed f = new me.tx.newreward.request.task.r_receivedfailed();
    f.setAcceptedID(b); f.setCauseFailure("截图不对");
    assertEquals(200, model.CheckPassTaskFailed(f).blockingFirst().getStateCode());
    // Rejecting an acceptance that was already rejected returns 1091.
    assertEquals(1091, model.CheckPassTaskFailed(f).blockingFirst().getStateCode());
    model.PassWordLogin("13800000001", "123456").blockingFirst();
    // Back as the worker, a is listed under status 1 and b under -1.
    assertEquals(a, model.GetMyMissions(1, "", 1, 20).blockingFirst().getInnerData().get(0).getId());
    assertEquals(b, model.GetMyMissions(-1, "", 1, 20).blockingFirst().getInnerData().get(0).getId());
    MineMissionGroupEntity count = model.GetMissionCount().blockingFirst().getInnerData();
    assertEquals(1, count.getPassed());
    assertEquals(1, count.getUnpass());
  }

  @Test
  public void bannedPublisherShowsInTheTaskDetail() {
    // memberStatus reads 1 for task 1001 until the third account bans user 10002; afterwards it
    // reads 0.
    assertEquals(1, model.GetRewardDetail(1001, 0).blockingFirst().getInnerData().getMemberStatus());
    model.PassWordLogin("13800000003", "123456").blockingFirst();
    model.BanUser(10002, 1, "违规发布", "").blockingFirst();
    assertEquals(0, model.GetRewardDetail(1001, 0).blockingFirst().getInnerData().getMemberStatus());
  }
}
