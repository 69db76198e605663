/*
 * Generic response envelope carrying a state code, an error message and a single T as innerData,
 * which stays null until set.
 */
package me.tx.newreward.entity.base;

public class BaseObjectBean<T> {
  private int stateCode;
  private String errorMessage;
  private T innerData;
  public int getStateCode() { return stateCode; }
  public void setStateCode(int v) { stateCode = v; }
  public String getErrorMessage() { return errorMessage; }
  public void setErrorMessage(String v) { errorMessage = v; }
  public T getInnerData() { return innerData; }
  public void setInnerData(T v) { innerData = v; }
}
