/*
 * Holds the orderInfo string that ApiService.AliPay returns.
 */
package me.tx.newreward.entity;

public class AliPayRequestEntity {
  private String orderInfo;
  public String getOrderInfo() { return orderInfo; }
  public void setOrderInfo(String v) { orderInfo = v; }
}
