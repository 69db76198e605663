/*
 * Mutable record of one participant's identity plus three time strings and an int warningType,
 * read and written only through plain accessors.
 */
package me.tx.newreward.entity.reward;

public class AuditTaskDetialEntity {
  /**
   * userId is a long here while MineBaseEntity keeps it as a String, so the two cannot be compared
   * directly.
   */
  private long userId;
  private String nickName;
  private String headUrl;
  private int vipType;
  /**
   * The three times are kept as unparsed Strings; ordering them needs parsing first.
   */
  private String userTime;
  private String enrollTime;
  private String submitTime;
  private int warningType;
  public long getUserId() { return userId; }
  public void setUserId(long v) { userId = v; }
  public String getNickName() { return nickName; }
  public void setNickName(String v) { nickName = v; }
  public String getHeadUrl() { return headUrl; }
  public void setHeadUrl(String v) { headUrl = v; }
  public int getVipType() { return vipType; }
  public void setVipType(int v) { vipType = v; }
  public String getUserTime() { return userTime; }
  public void setUserTime(String v) { userTime = v; }
  public String getEnrollTime() { return enrollTime; }
  public void setEnrollTime(String v) { enrollTime = v; }
  public String getSubmitTime() { return submitTime; }
  public void setSubmitTime(String v) { submitTime = v; }
  public int getWarningType() { return warningType; }
  public void setWarningType(int v) { warningType = v; }
}
