/*
 * Mutable summary of a published envelope: title, publisher identity, counts and money amounts,
 * all set and read through plain accessors with no derived values.
 */
package me.tx.newreward.entity.redEnvelopes;

public class RedenvelopesDetail {
  private String title;
  private String headUrl;
  private long publishUserId;
  private String publishUserNickName;
  private int publishUserVipType;
  /**
   * nums and receiveNum are stored independently; no setter keeps receiveNum at or below nums, so
   * any such limit must be kept by the code that fills them.
   */
  private int nums;
  private int receiveNum;
  private int drawed;
  /**
   * total and showMoney are separate doubles; neither is computed from the other here.
   */
  private double total;
  private double showMoney;
  public String getTitle() { return title; }
  public void setTitle(String v) { title = v; }
  public String getHeadUrl() { return headUrl; }
  public void setHeadUrl(String v) { headUrl = v; }
  public long getPublishUserId() { return publishUserId; }
  public void setPublishUserId(long v) { publishUserId = v; }
  public String getPublishUserNickName() { return publishUserNickName; }
  public void setPublishUserNickName(String v) { publishUserNickName = v; }
  public int getPublishUserVipType() { return publishUserVipType; }
  public void setPublishUserVipType(int v) { publishUserVipType = v; }
  public int getNums() { return nums; }
  public void setNums(int v) { nums = v; }
  public int getReceiveNum() { return receiveNum; }
  public void setReceiveNum(int v) { receiveNum = v; }
  public int getDrawed() { return drawed; }
  public void setDrawed(int v) { drawed = v; }
  public double getTotal() { return total; }
  public void setTotal(double v) { total = v; }
  public double getShowMoney() { return showMoney; }
  public void setShowMoney(double v) { showMoney = v; }
}
