/*
 * One quick reply inside an IMQuickReplyGroup: an integer activity type, a params string, button
 * text and message content.
 */
package me.tx.newreward.entity;

public class IMQuickReply {
  private int activityType;
  /**
   * params is kept as a raw string and never parsed here.
   */
  private String params;
  private String btnDes;
  private String content;
  public int getActivityType() { return activityType; }
  public void setActivityType(int v) { activityType = v; }
  public String getParams() { return params; }
  public void setParams(String v) { params = v; }
  public String getBtnDes() { return btnDes; }
  public void setBtnDes(String v) { btnDes = v; }
  public String getContent() { return content; }
  public void setContent(String v) { content = v; }
}
