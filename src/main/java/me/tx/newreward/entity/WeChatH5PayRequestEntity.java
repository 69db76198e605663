/*
 * Wraps a single URL string for an H5 payment request, with a bare getter and setter.
 */
package me.tx.newreward.entity;

public class WeChatH5PayRequestEntity {
  private String url;
  public String getUrl() { return url; }
  public void setUrl(String v) { url = v; }
}
