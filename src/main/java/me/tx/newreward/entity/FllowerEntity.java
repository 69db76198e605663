/*
 * Follower row: user id, integer VIP type, portrait, follow time as a string, and the text for its
 * fans button.
 */
package me.tx.newreward.entity;

public class FllowerEntity {
  /**
   * The field is userID with capital ID, unlike userId elsewhere; Gson by default matches JSON
   * keys to this exact field name.
   */
  private long userID;
  private int vipType;
  private String portrait;
  private String followTime;
  private String fansBtnText;
  public long getUserID() { return userID; }
  public void setUserID(long v) { userID = v; }
  public int getVipType() { return vipType; }
  public void setVipType(int v) { vipType = v; }
  public String getPortrait() { return portrait; }
  public void setPortrait(String v) { portrait = v; }
  public String getFollowTime() { return followTime; }
  public void setFollowTime(String v) { followTime = v; }
  public String getFansBtnText() { return fansBtnText; }
  public void setFansBtnText(String v) { fansBtnText = v; }
}
