/*
 * One row of recharge history from GetRechargeRecords: id, amount, integer pay type and state
 * codes, and a creation time.
 */
package me.tx.newreward.entity;

public class ApiRechargeRecord {
  private long id;
  private double money;
  private int payType;
  private int state;
  /**
   * createTime stays a raw server string, so no parsing or time-zone handling happens here.
   */
  private String createTime;
  public long getId() { return id; }
  public void setId(long v) { id = v; }
  public double getMoney() { return money; }
  public void setMoney(double v) { money = v; }
  public int getPayType() { return payType; }
  public void setPayType(int v) { payType = v; }
  public int getState() { return state; }
  public void setState(int v) { state = v; }
  public String getCreateTime() { return createTime; }
  public void setCreateTime(String v) { createTime = v; }
}
