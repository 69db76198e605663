/*
 * Read-only record of a user id, name, level, money and creation time; without setters its values
 * come only from construction or reflection.
 */
package me.tx.newreward.entity.spread;

public class SpreadRewardEntity {
  private long userId;
  private String nickName;
  private int level;
  private double money;
  private String createTime;
  public long getUserId() { return userId; }
  public String getNickName() { return nickName; }
  public int getLevel() { return level; }
  public double getMoney() { return money; }
  public String getCreateTime() { return createTime; }
}
