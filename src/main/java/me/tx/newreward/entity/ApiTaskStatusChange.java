/*
 * One entry of a task's status history: operation label, time and description as server strings,
 * plus a colorIndex.
 */
package me.tx.newreward.entity;

public class ApiTaskStatusChange {
  private String operatTypeString;
  private String operatime;
  private String descriptions;
  /**
   * Only an index is stored; no color table is defined in this class.
   */
  private int colorIndex;
  public String getOperatTypeString() { return operatTypeString; }
  public void setOperatTypeString(String v) { operatTypeString = v; }
  public String getOperatime() { return operatime; }
  public void setOperatime(String v) { operatime = v; }
  public String getDescriptions() { return descriptions; }
  public void setDescriptions(String v) { descriptions = v; }
  public int getColorIndex() { return colorIndex; }
  public void setColorIndex(int v) { colorIndex = v; }
}
