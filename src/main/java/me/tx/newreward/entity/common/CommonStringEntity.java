/*
 * Wraps a single String str with a bare getter and setter.
 */
package me.tx.newreward.entity.common;

public class CommonStringEntity {
  private String str;
  public String getStr() { return str; }
  public void setStr(String v) { str = v; }
}
