/*
 * Plain holder for an app id record: a numeric id, an app id string, a qrCodeConteng string and a
 * URL for binding on H5, each with a bare getter and setter.
 */
package me.tx.newreward.entity.appinfo;

public class AppIdEntity {
  private long id;
  private String appId;
  private String qrCodeConteng;
  private String h5BindWeChatUrl;
  public long getId() { return id; }
  public void setId(long v) { id = v; }
  public String getAppId() { return appId; }
  public void setAppId(String v) { appId = v; }
  public String getQrCodeConteng() { return qrCodeConteng; }
  public void setQrCodeConteng(String v) { qrCodeConteng = v; }
  public String getH5BindWeChatUrl() { return h5BindWeChatUrl; }
  public void setH5BindWeChatUrl(String v) { h5BindWeChatUrl = v; }
}
