package me.tx.newreward.entity.mine;

/** One line of the funds detail: what moved how much money of which balance, and when. */
public class CapitalRecordEntity {
  private long id;
  private int capitalType;
  private String title;
  private double money;
  private String createTime;
  public long getId() { return id; }
  public int getCapitalType() { return capitalType; }
  public String getTitle() { return title; }
  public double getMoney() { return money; }
  public String getCreateTime() { return createTime; }
}
