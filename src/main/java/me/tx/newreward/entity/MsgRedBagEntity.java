/*
 * Red-bag chat message payload: accept id, task id, amount as a double and a tips line.
 */
package me.tx.newreward.entity;

public class MsgRedBagEntity {
  /**
   * Spelled accpetId; that exact field name is the key that name-based JSON mapping matches.
   */
  private long accpetId;
  private long taskId;
  private double money;
  private String tips;
  public long getAccpetId() { return accpetId; }
  public void setAccpetId(long v) { accpetId = v; }
  public long getTaskId() { return taskId; }
  public void setTaskId(long v) { taskId = v; }
  public double getMoney() { return money; }
  public void setMoney(double v) { money = v; }
  public String getTips() { return tips; }
  public void setTips(String v) { tips = v; }
}
