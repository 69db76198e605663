/*
 * Mutable per-task row of a title, a price and several int counters, with plain accessors and no
 * derived totals.
 */
package me.tx.newreward.entity.reward;

public class AdminCenterEntity {
  private long id;
  private String rewardTitle;
  private double marketPrice;
  /**
   * doing, passed and failed are stored separately; nothing here sums them or ties them to viewNum
   * or compNum, so each must be set on its own.
   */
  private int doing;
  private int passed;
  private int failed;
  private int viewNum;
  private int compNum;
  public long getId() { return id; }
  public void setId(long v) { id = v; }
  public String getRewardTitle() { return rewardTitle; }
  public void setRewardTitle(String v) { rewardTitle = v; }
  public double getMarketPrice() { return marketPrice; }
  public void setMarketPrice(double v) { marketPrice = v; }
  public int getDoing() { return doing; }
  public void setDoing(int v) { doing = v; }
  public int getPassed() { return passed; }
  public void setPassed(int v) { passed = v; }
  public int getFailed() { return failed; }
  public void setFailed(int v) { failed = v; }
  public int getViewNum() { return viewNum; }
  public void setViewNum(int v) { viewNum = v; }
  public int getCompNum() { return compNum; }
  public void setCompNum(int v) { compNum = v; }
}
