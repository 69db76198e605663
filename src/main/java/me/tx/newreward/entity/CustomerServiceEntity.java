package me.tx.newreward.entity;

public class CustomerServiceEntity {
  private String groupName;
  public String getGroupName() { return groupName; }
  public void setGroupName(String v) { groupName = v; }
}
