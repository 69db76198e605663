/*
 * Read-only id, title and content; with no setters, the fields change only reflectively.
 */
package me.tx.newreward.entity.spread;

public class SpreadTemplateEntity {
  private long id;
  private String title;
  private String content;
  public long getId() { return id; }
  public String getTitle() { return title; }
  public String getContent() { return content; }
}
