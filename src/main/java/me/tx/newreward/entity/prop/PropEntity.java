/*
 * Mutable record of a held item, its type, name, use flag and timing, with plain getters and
 * setters that perform no validation.
 */
package me.tx.newreward.entity.prop;

public class PropEntity {
  private long id;
  private long propId;
  private int propType;
  private String propName;
  /**
   * isUse is an int, not a boolean, so callers compare it against numbers rather than true or
   * false.
   */
  private int isUse;
  private String useEndTime;
  private int useInterval;
  public long getId() { return id; }
  public void setId(long v) { id = v; }
  public long getPropId() { return propId; }
  public void setPropId(long v) { propId = v; }
  public int getPropType() { return propType; }
  public void setPropType(int v) { propType = v; }
  public String getPropName() { return propName; }
  public void setPropName(String v) { propName = v; }
  public int getIsUse() { return isUse; }
  public void setIsUse(int v) { isUse = v; }
  public String getUseEndTime() { return useEndTime; }
  public void setUseEndTime(String v) { useEndTime = v; }
  public int getUseInterval() { return useInterval; }
  public void setUseInterval(int v) { useInterval = v; }
}
