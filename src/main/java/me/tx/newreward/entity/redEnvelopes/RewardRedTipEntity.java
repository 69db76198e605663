/*
 * Mutable record linking an accept id and a task id to a money amount, tip text, an int state and
 * a person's name and head image, through plain accessors.
 */
package me.tx.newreward.entity.redEnvelopes;

public class RewardRedTipEntity {
  private long acceptId;
  private long taskId;
  /**
   * Stored exactly as set, with no rounding applied here.
   */
  private double money;
  private String tips;
  private int state;
  private String headUrl;
  private String nickName;
  public long getAcceptId() { return acceptId; }
  public void setAcceptId(long v) { acceptId = v; }
  public long getTaskId() { return taskId; }
  public void setTaskId(long v) { taskId = v; }
  public double getMoney() { return money; }
  public void setMoney(double v) { money = v; }
  public String getTips() { return tips; }
  public void setTips(String v) { tips = v; }
  public int getState() { return state; }
  public void setState(int v) { state = v; }
  public String getHeadUrl() { return headUrl; }
  public void setHeadUrl(String v) { headUrl = v; }
  public String getNickName() { return nickName; }
  public void setNickName(String v) { nickName = v; }
}
