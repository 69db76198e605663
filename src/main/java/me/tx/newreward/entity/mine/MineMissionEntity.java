package me.tx.newreward.entity.mine;

public class MineMissionEntity {
  private long id;
  private long rewardId;
  private String rewardTitle;
  private int state;
  private long redBagId;
  public long getId() { return id; }
  public void setId(long v) { id = v; }
  public long getRewardId() { return rewardId; }
  public void setRewardId(long v) { rewardId = v; }
  public String getRewardTitle() { return rewardTitle; }
  public void setRewardTitle(String v) { rewardTitle = v; }
  public int getState() { return state; }
  public void setState(int v) { state = v; }
  /** An envelope of the task that the worker may open (passed missions only); 0 when none. */
  public long getRedBagId() { return redBagId; }
}
