/*
 * Chat partner profile from the GetChatUser and GetBlackList lists: id, avatar URL, nickname, and
 * several integer and flag fields.
 */
package me.tx.newreward.entity;

public class ApiChatUserInfo {
  /**
   * userId is a long here, while LoginEntity keeps its user id as a String, so comparing the two
   * needs a conversion.
   */
  private long userId;
  private int vipType;
  private int isManager;
  private String headUrl;
  private String nickName;
  private int appEnum;
  private boolean black;
  public long getUserId() { return userId; }
  public void setUserId(long v) { userId = v; }
  public int getVipType() { return vipType; }
  public void setVipType(int v) { vipType = v; }
  public int getIsManager() { return isManager; }
  public void setIsManager(int v) { isManager = v; }
  public String getHeadUrl() { return headUrl; }
  public void setHeadUrl(String v) { headUrl = v; }
  public String getNickName() { return nickName; }
  public void setNickName(String v) { nickName = v; }
  public int getAppEnum() { return appEnum; }
  public void setAppEnum(int v) { appEnum = v; }
  public boolean isBlack() { return black; }
  public void setBlack(boolean v) { black = v; }
}
