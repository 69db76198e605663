/*
 * Mutable row of who received money and when, with plain accessors and no logic.
 */
package me.tx.newreward.entity.redEnvelopes;

public class RedRecord {
  private String headUrl;
  private String nickName;
  private int vipType;
  /**
   * Held as a float, narrower than the double amounts in RedenvelopesDetail, so a value widened
   * for comparison can differ in the last digits.
   */
  private float receiveMoney;
  private String receiveTime;
  public String getHeadUrl() { return headUrl; }
  public void setHeadUrl(String v) { headUrl = v; }
  public String getNickName() { return nickName; }
  public void setNickName(String v) { nickName = v; }
  public int getVipType() { return vipType; }
  public void setVipType(int v) { vipType = v; }
  public float getReceiveMoney() { return receiveMoney; }
  public void setReceiveMoney(float v) { receiveMoney = v; }
  public String getReceiveTime() { return receiveTime; }
  public void setReceiveTime(String v) { receiveTime = v; }
}
