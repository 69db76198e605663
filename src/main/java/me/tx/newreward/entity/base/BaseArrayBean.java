/*
 * Generic response envelope carrying a state code, an error message and a list of T as innerData;
 * innerData stays null if never set, so callers should check it before iterating.
 */
package me.tx.newreward.entity.base;

import java.util.List;

public class BaseArrayBean<T> {
  private int stateCode;
  private String errorMessage;
  private List<T> innerData;
  public int getStateCode() { return stateCode; }
  public void setStateCode(int v) { stateCode = v; }
  public String getErrorMessage() { return errorMessage; }
  public void setErrorMessage(String v) { errorMessage = v; }
  public List<T> getInnerData() { return innerData; }
  public void setInnerData(List<T> v) { innerData = v; }
}
