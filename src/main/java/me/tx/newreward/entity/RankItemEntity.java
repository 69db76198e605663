/*
 * One row of a ranking: the position number, the user's id, head image URL, nickname and VIP type,
 * and two numeric scores, a count and a money amount. Both scores are doubles, so a count may
 * carry a fraction.
 */
package me.tx.newreward.entity;

public class RankItemEntity {
  private int pos;
  private long userId;
  private String headUrl;
  private String nickName;
  private double userCount;
  private double userMoney;
  private int vipType;
  public int getPos() { return pos; }
  public void setPos(int v) { pos = v; }
  public long getUserId() { return userId; }
  public void setUserId(long v) { userId = v; }
  public String getHeadUrl() { return headUrl; }
  public void setHeadUrl(String v) { headUrl = v; }
  public String getNickName() { return nickName; }
  public void setNickName(String v) { nickName = v; }
  public double getUserCount() { return userCount; }
  public void setUserCount(double v) { userCount = v; }
  public double getUserMoney() { return userMoney; }
  public void setUserMoney(double v) { userMoney = v; }
  public int getVipType() { return vipType; }
  public void setVipType(int v) { vipType = v; }
}
