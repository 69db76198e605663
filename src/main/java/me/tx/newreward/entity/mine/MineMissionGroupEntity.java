/*
 * Four int counts in one mutable object, each exposed through a getter and setter that store any
 * value as given, negatives included.
 */
package me.tx.newreward.entity.mine;

public class MineMissionGroupEntity {
  private int doing;
  private int unAudit;
  private int passed;
  private int unpass;
  public int getDoing() { return doing; }
  public void setDoing(int v) { doing = v; }
  public int getUnAudit() { return unAudit; }
  public void setUnAudit(int v) { unAudit = v; }
  public int getPassed() { return passed; }
  public void setPassed(int v) { passed = v; }
  public int getUnpass() { return unpass; }
  public void setUnpass(int v) { unpass = v; }
}
