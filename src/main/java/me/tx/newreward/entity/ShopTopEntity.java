/*
 * Plain profile header for a user: id, head image URL, nickname, VIP type, two further integer
 * codes, three counters, a place text and two flags. It only stores values; nothing here derives
 * one field from another or checks ranges.
 */
package me.tx.newreward.entity;

public class ShopTopEntity {
  private long userId;
  private String headUrl;
  private String nickName;
  private int vipType;
  /**
   * leave and forbiddenType are bare integer codes whose meaning this class does not fix.
   */
  private int leave;
  private int forbiddenType;
  /**
   * Three independent counters with no stored total, so any sum or ratio is computed by the
   * reader, and a zero total needs care before dividing.
   */
  private int appraisGodCount;
  private int loseCount;
  private int tradeSuccessCount;
  private String placeText;
  private boolean follow;
  private boolean manager;
  public long getUserId() { return userId; }
  public void setUserId(long v) { userId = v; }
  public String getHeadUrl() { return headUrl; }
  public void setHeadUrl(String v) { headUrl = v; }
  public String getNickName() { return nickName; }
  public void setNickName(String v) { nickName = v; }
  public int getVipType() { return vipType; }
  public void setVipType(int v) { vipType = v; }
  public int getLeave() { return leave; }
  public void setLeave(int v) { leave = v; }
  public int getForbiddenType() { return forbiddenType; }
  public void setForbiddenType(int v) { forbiddenType = v; }
  public int getAppraisGodCount() { return appraisGodCount; }
  public void setAppraisGodCount(int v) { appraisGodCount = v; }
  public int getLoseCount() { return loseCount; }
  public void setLoseCount(int v) { loseCount = v; }
  public int getTradeSuccessCount() { return tradeSuccessCount; }
  public void setTradeSuccessCount(int v) { tradeSuccessCount = v; }
  public String getPlaceText() { return placeText; }
  public void setPlaceText(String v) { placeText = v; }
  public boolean isFollow() { return follow; }
  public void setFollow(boolean v) { follow = v; }
  public boolean isManager() { return manager; }
  public void setManager(boolean v) { manager = v; }
}
