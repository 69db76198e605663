/*
 * Named group of quick replies; GetIMQuickReplys returns a list of these groups.
 */
package me.tx.newreward.entity;

import java.util.List;

public class IMQuickReplyGroup {
  private String groupName;
  /**
   * Null, not empty, when the JSON omits the key.
   */
  private List<IMQuickReply> replys;
  public String getGroupName() { return groupName; }
  public void setGroupName(String v) { groupName = v; }
  public List<IMQuickReply> getReplys() { return replys; }
  public void setReplys(List<IMQuickReply> v) { replys = v; }
}
