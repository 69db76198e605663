/*
 * Plain holder for opening a mini program payment: app id, user name, page path and an integer
 * miniprogramType, each with a bare getter and setter.
 */
package me.tx.newreward.entity;

public class WeChatMiniAppPayRequestEntity {
  private String appId;
  private String userName;
  private String path;
  private int miniprogramType;
  public String getAppId() { return appId; }
  public void setAppId(String v) { appId = v; }
  public String getUserName() { return userName; }
  public void setUserName(String v) { userName = v; }
  public String getPath() { return path; }
  public void setPath(String v) { path = v; }
  public int getMiniprogramType() { return miniprogramType; }
  public void setMiniprogramType(int v) { miniprogramType = v; }
}
