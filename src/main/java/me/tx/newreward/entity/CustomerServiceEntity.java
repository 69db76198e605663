/*
 * Entry from GetCustomerServices: a group name paired with a user id.
 */
package me.tx.newreward.entity;

public class CustomerServiceEntity {
  private String groupName;
  private long userId;
  public String getGroupName() { return groupName; }
  public void setGroupName(String v) { groupName = v; }
  public long getUserId() { return userId; }
  public void setUserId(long v) { userId = v; }
}
