/*
 * Single message string that many ApiService action calls return.
 */
package me.tx.newreward.entity;

public class CommonEntity {
  private String msg;
  public String getMsg() { return msg; }
  public void setMsg(String v) { msg = v; }
}
