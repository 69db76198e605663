/*
 * Plain holder for one notification: an id, an integer type code, a title, body text and a URL,
 * each read and written through its own getter and setter with no checks.
 */
package me.tx.newreward.entity;

public class NotifyEntity {
  private long id;
  private int type;
  private String title;
  private String content;
  private String url;
  public long getId() { return id; }
  public void setId(long v) { id = v; }
  public int getType() { return type; }
  public void setType(int v) { type = v; }
  public String getTitle() { return title; }
  public void setTitle(String v) { title = v; }
  public String getContent() { return content; }
  public void setContent(String v) { content = v; }
  public String getUrl() { return url; }
  public void setUrl(String v) { url = v; }
}
