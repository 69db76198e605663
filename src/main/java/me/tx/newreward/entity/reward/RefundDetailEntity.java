/*
 * Mutable pair of a refund count and a refund amount for one reward id; refundMoney is not derived
 * from refundNum here.
 */
package me.tx.newreward.entity.reward;

public class RefundDetailEntity {
  private long rewardId;
  private int refundNum;
  private double refundMoney;
  public long getRewardId() { return rewardId; }
  public void setRewardId(long v) { rewardId = v; }
  public int getRefundNum() { return refundNum; }
  public void setRefundNum(int v) { refundNum = v; }
  public double getRefundMoney() { return refundMoney; }
  public void setRefundMoney(double v) { refundMoney = v; }
}
