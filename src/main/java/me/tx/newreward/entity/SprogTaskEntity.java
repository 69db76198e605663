/*
 * Plain record of one task: id, title, a kind given as a String, a reward amount as a double and
 * an integer state code, each with a bare getter and setter.
 */
package me.tx.newreward.entity;

public class SprogTaskEntity {
  private long id;
  private String title;
  private String kind;
  private double reward;
  private int state;
  public long getId() { return id; }
  public void setId(long v) { id = v; }
  public String getTitle() { return title; }
  public void setTitle(String v) { title = v; }
  public String getKind() { return kind; }
  public void setKind(String v) { kind = v; }
  public double getReward() { return reward; }
  public void setReward(double v) { reward = v; }
  public int getState() { return state; }
  public void setState(int v) { state = v; }
}
