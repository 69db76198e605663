/*
 * Mutable record holding an id, the task it refers to, an int type and state, and text content,
 * all exposed through plain getters and setters without checks.
 */
package me.tx.newreward.entity.report;

public class ReportTipEntity {
  private long id;
  private long taskId;
  private int type;
  private String content;
  private int state;
  public long getId() { return id; }
  public void setId(long v) { id = v; }
  public long getTaskId() { return taskId; }
  public void setTaskId(long v) { taskId = v; }
  public int getType() { return type; }
  public void setType(int v) { type = v; }
  public String getContent() { return content; }
  public void setContent(String v) { content = v; }
  public int getState() { return state; }
  public void setState(int v) { state = v; }
}
