/*
 * Plain record of one app to try: id, display name, package name, creation time, the minutes
 * required, a reward amount and a state code.
 */
package me.tx.newreward.entity;

public class TrialAppEntity {
  private long id;
  private String appName;
  private String packageName;
  /**
   * Here createTime is a long rather than a String, so it can be compared and subtracted directly.
   */
  private long createTime;
  private int needMinutes;
  private double reward;
  private int state;
  public long getId() { return id; }
  public void setId(long v) { id = v; }
  public String getAppName() { return appName; }
  public void setAppName(String v) { appName = v; }
  public String getPackageName() { return packageName; }
  public void setPackageName(String v) { packageName = v; }
  public long getCreateTime() { return createTime; }
  public void setCreateTime(long v) { createTime = v; }
  public int getNeedMinutes() { return needMinutes; }
  public void setNeedMinutes(int v) { needMinutes = v; }
  public double getReward() { return reward; }
  public void setReward(double v) { reward = v; }
  public int getState() { return state; }
  public void setState(int v) { state = v; }
}
