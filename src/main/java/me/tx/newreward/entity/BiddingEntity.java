/*
 * Bid row from GetBiddingList with parent and task ids, a price and a title.
 */
package me.tx.newreward.entity;

public class BiddingEntity {
  private long parentId;
  private long taskId;
  private double price;
  private String title;
  public long getParentId() { return parentId; }
  public void setParentId(long v) { parentId = v; }
  public long getTaskId() { return taskId; }
  public void setTaskId(long v) { taskId = v; }
  public double getPrice() { return price; }
  public void setPrice(double v) { price = v; }
  /**
   * title has a getter but no setter, so only reflective deserialization fills it.
   */
  public String getTitle() { return title; }
}
