/*
 * Carries a whole ranking in one object: three top slots stored as flat field groups, a list of
 * further ranked rows and the current user's own standing. Each top slot repeats the same six
 * fields (user id, head image URL, nickname, count, money, VIP type) under a top1, top2 or top3
 * prefix, so code that reads all three must name eighteen fields rather than loop. Nothing here
 * sorts, ranks or checks that the slots agree with the list.
 */
package me.tx.newreward.entity;

import java.util.List;

public class RankEntity {
  /**
   * First place slot; fields never set stay at 0 or null, so this class alone cannot tell an empty
   * slot from a user id of 0.
   */
  private long top1UserId;
  private String top1HeadUrl;
  private String top1NickName;
  private double top1Count;
  private double top1Money;
  private int top1VipType;
  /**
   * Second place slot, same six fields as the first.
   */
  private long top2UserId;
  private String top2HeadUrl;
  private String top2NickName;
  private double top2Count;
  private double top2Money;
  private int top2VipType;
  /**
   * Third place slot, same six fields as the first.
   */
  private long top3UserId;
  private String top3HeadUrl;
  private String top3NickName;
  private double top3Count;
  private double top3Money;
  private int top3VipType;
  /**
   * Further ranked rows, each a RankItemEntity that carries its own pos; the list stays null until
   * set, so check before iterating.
   */
  private List<RankItemEntity> rankItems;
  /**
   * The current user's own position, money and count, held apart from rankItems; nothing here ties
   * minePos to an index in that list.
   */
  private int minePos;
  private double mineMoney;
  private double mineCount;
  public long getTop1UserId() { return top1UserId; }
  public void setTop1UserId(long v) { top1UserId = v; }
  public String getTop1HeadUrl() { return top1HeadUrl; }
  public void setTop1HeadUrl(String v) { top1HeadUrl = v; }
  public String getTop1NickName() { return top1NickName; }
  public void setTop1NickName(String v) { top1NickName = v; }
  public double getTop1Count() { return top1Count; }
  public void setTop1Count(double v) { top1Count = v; }
  public double getTop1Money() { return top1Money; }
  public void setTop1Money(double v) { top1Money = v; }
  public int getTop1VipType() { return top1VipType; }
  public void setTop1VipType(int v) { top1VipType = v; }
  public long getTop2UserId() { return top2UserId; }
  public void setTop2UserId(long v) { top2UserId = v; }
  public String getTop2HeadUrl() { return top2HeadUrl; }
  public void setTop2HeadUrl(String v) { top2HeadUrl = v; }
  public String getTop2NickName() { return top2NickName; }
  public void setTop2NickName(String v) { top2NickName = v; }
  public double getTop2Count() { return top2Count; }
  public void setTop2Count(double v) { top2Count = v; }
  public double getTop2Money() { return top2Money; }
  public void setTop2Money(double v) { top2Money = v; }
  public int getTop2VipType() { return top2VipType; }
  public void setTop2VipType(int v) { top2VipType = v; }
  public long getTop3UserId() { return top3UserId; }
  public void setTop3UserId(long v) { top3UserId = v; }
  public String getTop3HeadUrl() { return top3HeadUrl; }
  public void setTop3HeadUrl(String v) { top3HeadUrl = v; }
  public String getTop3NickName() { return top3NickName; }
  public void setTop3NickName(String v) { top3NickName = v; }
  public double getTop3Count() { return top3Count; }
  public void setTop3Count(double v) { top3Count = v; }
  public double getTop3Money() { return top3Money; }
  public void setTop3Money(double v) { top3Money = v; }
  public int getTop3VipType() { return top3VipType; }
  public void setTop3VipType(int v) { top3VipType = v; }
  public List<RankItemEntity> getRankItems() { return rankItems; }
  public void setRankItems(List<RankItemEntity> v) { rankItems = v; }
  public int getMinePos() { return minePos; }
  public void setMinePos(int v) { minePos = v; }
  public double getMineMoney() { return mineMoney; }
  public void setMineMoney(double v) { mineMoney = v; }
  public double getMineCount() { return mineCount; }
  public void setMineCount(double v) { mineCount = v; }
}
