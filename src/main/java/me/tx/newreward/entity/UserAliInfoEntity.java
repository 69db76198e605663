/*
 * Plain holder for a user's real name, an account name, the account itself and a msg string, each
 * with a bare getter and setter.
 */
package me.tx.newreward.entity;

public class UserAliInfoEntity {
  private String realName;
  private String aliName;
  private String aliAccount;
  private String msg;
  public String getRealName() { return realName; }
  public void setRealName(String v) { realName = v; }
  public String getAliName() { return aliName; }
  public void setAliName(String v) { aliName = v; }
  public String getAliAccount() { return aliAccount; }
  public void setAliAccount(String v) { aliAccount = v; }
  public String getMsg() { return msg; }
  public void setMsg(String v) { msg = v; }
}
