/*
 * Two integer codes from GetCanPayType, one for AliPay and one for WeChat; their values are not
 * defined here.
 */
package me.tx.newreward.entity;

public class CanPayTypeEntity {
  private int aliPayType;
  private int weChatPayType;
  public int getAliPayType() { return aliPayType; }
  public void setAliPayType(int v) { aliPayType = v; }
  public int getWeChatPayType() { return weChatPayType; }
  public void setWeChatPayType(int v) { weChatPayType = v; }
}
