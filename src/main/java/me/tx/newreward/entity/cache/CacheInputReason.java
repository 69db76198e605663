/*
 * Holds a reason text and a list of picture strings, picturs, for the reward whose id is in
 * rwardId, each with a bare getter and setter.
 */
package me.tx.newreward.entity.cache;

import java.util.List;

public class CacheInputReason {
  private long rwardId;
  private String reason;
  private List<String> picturs;
  public long getRwardId() { return rwardId; }
  public void setRwardId(long v) { rwardId = v; }
  public String getReason() { return reason; }
  public void setReason(String v) { reason = v; }
  public List<String> getPicturs() { return picturs; }
  public void setPicturs(List<String> v) { picturs = v; }
}
