/*
 * Plain holder for the fields of an app payment request: app id, partner id, prepay id, package
 * value, nonce string, timestamp and sign.
 */
package me.tx.newreward.entity;

public class WeCatAppPayRequestEntity {
  private String appId;
  private String partnerId;
  private String prepayId;
  private String packageValue;
  private String nonceStr;
  /**
   * timeStamp is held as a String like every other field here, so no numeric check or conversion
   * happens in this class; values pass through unchanged.
   */
  private String timeStamp;
  private String sign;
  public String getAppId() { return appId; }
  public void setAppId(String v) { appId = v; }
  public String getPartnerId() { return partnerId; }
  public void setPartnerId(String v) { partnerId = v; }
  public String getPrepayId() { return prepayId; }
  public void setPrepayId(String v) { prepayId = v; }
  public String getPackageValue() { return packageValue; }
  public void setPackageValue(String v) { packageValue = v; }
  public String getNonceStr() { return nonceStr; }
  public void setNonceStr(String v) { nonceStr = v; }
  public String getTimeStamp() { return timeStamp; }
  public void setTimeStamp(String v) { timeStamp = v; }
  public String getSign() { return sign; }
  public void setSign(String v) { sign = v; }
}
