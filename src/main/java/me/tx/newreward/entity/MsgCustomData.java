/*
 * Custom chat message payload: an integer dataType, an untyped data object and a tips string.
 */
package me.tx.newreward.entity;

public class MsgCustomData {
  private int dataType;
  /**
   * Typed as Object, so after Gson parsing it holds a generic map or list that callers must
   * convert themselves.
   */
  private Object data;
  private String tips;
  public int getDataType() { return dataType; }
  public void setDataType(int v) { dataType = v; }
  public Object getData() { return data; }
  public void setData(Object v) { data = v; }
  public String getTips() { return tips; }
  public void setTips(String v) { tips = v; }
}
