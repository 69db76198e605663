/*
 * Notice banner from GetNotices: id, title, image source and target URL, plus a boolean loacl
 * flag.
 */
package me.tx.newreward.entity;

public class BannerEntity {
  private long id;
  private String title;
  private String noticeImgSrc;
  private String url;
  /**
   * Stays false whenever it is never set, the default for any Java boolean field.
   */
  private boolean loacl;
  public long getId() { return id; }
  public void setId(long v) { id = v; }
  public String getTitle() { return title; }
  public void setTitle(String v) { title = v; }
  public String getNoticeImgSrc() { return noticeImgSrc; }
  public void setNoticeImgSrc(String v) { noticeImgSrc = v; }
  public String getUrl() { return url; }
  public void setUrl(String v) { url = v; }
  public boolean isLoacl() { return loacl; }
  public void setLoacl(boolean v) { loacl = v; }
}
