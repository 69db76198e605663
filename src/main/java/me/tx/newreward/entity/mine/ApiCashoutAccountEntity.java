/*
 * Plain record of one account entry: id, an integer type code, the account string and a nickname,
 * each with a bare getter and setter.
 */
package me.tx.newreward.entity.mine;

public class ApiCashoutAccountEntity {
  private long id;
  private int type;
  private String account;
  private String nickName;
  public long getId() { return id; }
  public void setId(long v) { id = v; }
  public int getType() { return type; }
  public void setType(int v) { type = v; }
  public String getAccount() { return account; }
  public void setAccount(String v) { account = v; }
  public String getNickName() { return nickName; }
  public void setNickName(String v) { nickName = v; }
}
