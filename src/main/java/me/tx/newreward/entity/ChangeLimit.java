/*
 * Fee and pay flag returned by both GetHeadChangeLimit and GetChangeNickNameLimit.
 */
package me.tx.newreward.entity;

public class ChangeLimit {
  private double fee;
  public double getFee() { return fee; }
  public void setFee(double v) { fee = v; }
  private boolean pay;
  public boolean getPay() { return pay; }
  public void setPay(boolean v) { pay = v; }
}
