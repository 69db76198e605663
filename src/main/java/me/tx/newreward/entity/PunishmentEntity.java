/*
 * Plain record of one punishment: id, integer punish type, reason text, a money amount and a
 * creation time. The time is kept as a String, so nothing here parses or orders records by it.
 */
package me.tx.newreward.entity;

public class PunishmentEntity {
  private long id;
  private int punishType;
  private String reason;
  private double money;
  private String createTime;
  public long getId() { return id; }
  public void setId(long v) { id = v; }
  public int getPunishType() { return punishType; }
  public void setPunishType(int v) { punishType = v; }
  public String getReason() { return reason; }
  public void setReason(String v) { reason = v; }
  public double getMoney() { return money; }
  public void setMoney(double v) { money = v; }
  public String getCreateTime() { return createTime; }
  public void setCreateTime(String v) { createTime = v; }
}
