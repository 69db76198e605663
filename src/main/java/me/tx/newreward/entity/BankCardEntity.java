/*
 * Bank card as three strings: the card number, the bank's name and a logo reference, with plain
 * getters and setters.
 */
package me.tx.newreward.entity;

public class BankCardEntity {
  private String bankCard;
  private String bankName;
  private String bankLogo;
  public String getBankCard() { return bankCard; }
  public void setBankCard(String v) { bankCard = v; }
  public String getBankName() { return bankName; }
  public void setBankName(String v) { bankName = v; }
  public String getBankLogo() { return bankLogo; }
  public void setBankLogo(String v) { bankLogo = v; }
}
