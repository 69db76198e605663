/*
 * Holds an appraisal request. MineAppraiseBottom fills leave from the chosen radio button and
 * content from the trimmed comment; msgId and rewardAcceptedId are left to whoever supplies the
 * object.
 */
package me.tx.newreward.request.task;

public class r_apprais {
  private String msgId;
  private long rewardAcceptedId;
  private int leave;
  private String content;
  public String getMsgId() { return msgId; }
  public void setMsgId(String v) { msgId = v; }
  public long getRewardAcceptedId() { return rewardAcceptedId; }
  public void setRewardAcceptedId(long v) { rewardAcceptedId = v; }
  public int getLeave() { return leave; }
  public void setLeave(int v) { leave = v; }
  public String getContent() { return content; }
  public void setContent(String v) { content = v; }
}
