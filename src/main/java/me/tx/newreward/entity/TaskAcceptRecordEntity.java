/*
 * Plain record of one accepted task: its own id, the reward it belongs to with that reward's
 * title, an integer state and a creation time kept as a String.
 */
package me.tx.newreward.entity;

public class TaskAcceptRecordEntity {
  private long id;
  private long rewardId;
  private String rewardTitle;
  private int state;
  private String createTime;
  public long getId() { return id; }
  public void setId(long v) { id = v; }
  public long getRewardId() { return rewardId; }
  public void setRewardId(long v) { rewardId = v; }
  public String getRewardTitle() { return rewardTitle; }
  public void setRewardTitle(String v) { rewardTitle = v; }
  public int getState() { return state; }
  public void setState(int v) { state = v; }
  public String getCreateTime() { return createTime; }
  public void setCreateTime(String v) { createTime = v; }
  /**
   * Declared after the methods but part of the same object: two more ids with their own getters
   * and setters, both 0 until set.
   */
  private long acceptedId, accusationId;
  public long getAcceptedId() { return acceptedId; }
  public void setAcceptedId(long v) { acceptedId = v; }
  public long getAccusationId() { return accusationId; }
  public void setAccusationId(long v) { accusationId = v; }
}
