/*
 * Records an accept id as a String and the open time as a long, both with bare accessors.
 */
package me.tx.newreward.entity.fim;

public class RedBagRecord {
  private String acceptId;
  private long openTime;
  public String getAcceptId() { return acceptId; }
  public void setAcceptId(String v) { acceptId = v; }
  public long getOpenTime() { return openTime; }
  public void setOpenTime(long v) { openTime = v; }
}
