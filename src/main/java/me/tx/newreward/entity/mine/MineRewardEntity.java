/*
 * Mutable set of four int counts with plain accessors; each starts at zero and a setter overwrites
 * it without any check or total.
 */
package me.tx.newreward.entity.mine;

public class MineRewardEntity {
  private int doing;
  private int suspend;
  private int other;
  private int finish;
  public int getDoing() { return doing; }
  public void setDoing(int v) { doing = v; }
  public int getSuspend() { return suspend; }
  public void setSuspend(int v) { suspend = v; }
  public int getOther() { return other; }
  public void setOther(int v) { other = v; }
  public int getFinish() { return finish; }
  public void setFinish(int v) { finish = v; }
}
