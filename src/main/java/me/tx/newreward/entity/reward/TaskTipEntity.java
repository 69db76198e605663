/*
 * Mutable tip about a task: id, process count, audit reason, title, a remaining count, a parent id
 * and a state.
 */
package me.tx.newreward.entity.reward;

public class TaskTipEntity {
  private long id;
  private int processNum;
  private String auditReason;
  private String rewardTitle;
  /**
   * surplusNum, parentId and state have getters but no setters, so only construction or reflection
   * fills them.
   */
  private long surplusNum;
  private long parentId;
  private int state;
  public long getId() { return id; }
  public void setId(long v) { id = v; }
  public int getProcessNum() { return processNum; }
  public void setProcessNum(int v) { processNum = v; }
  public String getAuditReason() { return auditReason; }
  public void setAuditReason(String v) { auditReason = v; }
  public String getRewardTitle() { return rewardTitle; }
  public void setRewardTitle(String v) { rewardTitle = v; }
  public long getSurplusNum() { return surplusNum; }
  public long getParentId() { return parentId; }
  public int getState() { return state; }
}
