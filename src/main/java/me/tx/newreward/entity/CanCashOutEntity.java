/*
 * Four flags returned by GetCanCashOutType, one per cash-out channel: aliPay, bank, weChat and
 * transfer.
 */
package me.tx.newreward.entity;

public class CanCashOutEntity {
  /**
   * Each flag is false unless the response sets it, so a missing key reads as that channel being
   * off.
   */
  private boolean aliPayEnAble;
  private boolean bankEnAble;
  private boolean weChatEnAble;
  private boolean transferEnAble;
  public boolean isAliPayEnAble() { return aliPayEnAble; }
  public void setAliPayEnAble(boolean v) { aliPayEnAble = v; }
  public boolean isBankEnAble() { return bankEnAble; }
  public void setBankEnAble(boolean v) { bankEnAble = v; }
  public boolean isWeChatEnAble() { return weChatEnAble; }
  public void setWeChatEnAble(boolean v) { weChatEnAble = v; }
  public boolean isTransferEnAble() { return transferEnAble; }
  public void setTransferEnAble(boolean v) { transferEnAble = v; }
}
