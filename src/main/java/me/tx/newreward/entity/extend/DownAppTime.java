/*
 * Pairs a long app id with a long creation time, both 0 until set.
 */
package me.tx.newreward.entity.extend;

public class DownAppTime {
  private long appId;
  private long createTime;
  public long getAppId() { return appId; }
  public void setAppId(long v) { appId = v; }
  public long getCreateTime() { return createTime; }
  public void setCreateTime(long v) { createTime = v; }
}
