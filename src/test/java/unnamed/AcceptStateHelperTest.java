/*
 * Checks the label and enabled flag that AcceptStateHelper.setAcceptStateDes gives for a task.
 * State -2 is checked against task status, member status and remaining quota, and then each
 * signed-up state. The des helper turns the result into one "flag:label" string so each case is a
 * single comparison.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.Test;

public class AcceptStateHelperTest {
  /**
   * Only the map's first entry is read; any further entry would go unchecked.
   */
  static String des(int taskStatus, int memberStatus, int surplus, int state) {
    Map<Boolean, String> m = AcceptStateHelper.setAcceptStateDes(taskStatus, memberStatus, surplus, state);
    Map.Entry<Boolean, String> e = m.entrySet().iterator().next();
    return e.getKey() + ":" + e.getValue();
  }

  @Test
  public void notSignedUpDependsOnTaskMemberAndQuota() {
    assertEquals("true:立即报名", des(1, 1, 5, -2));
    assertEquals("false:名额已满", des(1, 1, 0, -2));
    assertEquals("false:任务已暂停", des(1, 0, 5, -2));
    assertEquals("false:任务正在审核中", des(0, 1, 5, -2));
    assertEquals("false:任务已结束", des(2, 1, 5, -2));
  }

  @Test
  public void signedUpStateDecidesWhetherItCanBeSubmitted() {
    assertEquals("true:提交", des(1, 1, 5, 0));
    assertEquals("true:重新提交", des(1, 1, 5, -1));
    assertEquals("false:已放弃", des(1, 1, 5, 4));
    // In state 3 the quota decides the result: 5 left allows a late submit, while 0 left disables
    // the button.
    assertEquals("true:超时提交", des(1, 1, 5, 3));
    assertEquals("false:无名额", des(1, 1, 0, 3));
    assertEquals("false:任务调整中..", des(0, 1, 5, 3));
  }
}
