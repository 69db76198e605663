/*
 * Pairs a long id with a long num; both stay 0 when never set.
 */
package me.tx.newreward.entity.common;

public class CommonLongEntity {
  private long id;
  private long num;
  public long getId() { return id; }
  public void setId(long v) { id = v; }
  public long getNum() { return num; }
  public void setNum(long v) { num = v; }
}
