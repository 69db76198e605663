/*
 * Title and link pair; GetQuestionnaires returns a list of these.
 */
package me.tx.newreward.entity;

public class ApiMeeduo {
  private String title;
  private String link;
  public String getTitle() { return title; }
  public void setTitle(String v) { title = v; }
  public String getLink() { return link; }
  public void setLink(String v) { link = v; }
}
