/*
 * ID-card record from GetUserIdCardInfo with card number, real name, an age flag and a cash-out
 * count limit.
 */
package me.tx.newreward.entity;

public class ApiIdCardEntity {
  private long id;
  private String idCard;
  private String realName;
  private boolean hasAged;
  private int cashoutNumLimit;
  public long getId() { return id; }
  public void setId(long v) { id = v; }
  public String getIdCard() { return idCard; }
  public void setIdCard(String v) { idCard = v; }
  public String getRealName() { return realName; }
  public void setRealName(String v) { realName = v; }
  public boolean isHasAged() { return hasAged; }
  public void setHasAged(boolean v) { hasAged = v; }
  public int getCashoutNumLimit() { return cashoutNumLimit; }
  public void setCashoutNumLimit(int v) { cashoutNumLimit = v; }
  /**
   * Builds the Chinese label from the limit: a limit of 3 yields "可提现3次", and a zero limit still
   * prints 0.
   */
  public String IdCardCashoutNumLimitStr() { return "可提现" + cashoutNumLimit + "次"; }
}
