/*
 * Pair of strings, bizId and token, returned by the GetFaceVerifyToken call.
 */
package me.tx.newreward.entity;

public class ApiFaceCheckToken {
  private String bizId;
  private String token;
  public String getBizId() { return bizId; }
  public void setBizId(String v) { bizId = v; }
  public String getToken() { return token; }
  public void setToken(String v) { token = v; }
}
