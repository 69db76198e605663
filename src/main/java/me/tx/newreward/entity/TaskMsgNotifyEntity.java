package me.tx.newreward.entity;

public class TaskMsgNotifyEntity {
  private long taskId;
  private long acceptedId;
  private String title;
  private String content;
  private int state;
  public long getTaskId() { return taskId; }
  public void setTaskId(long v) { taskId = v; }
  public long getAcceptedId() { return acceptedId; }
  public void setAcceptedId(long v) { acceptedId = v; }
  public String getTitle() { return title; }
  public void setTitle(String v) { title = v; }
  public String getContent() { return content; }
  public void setContent(String v) { content = v; }
  public int getState() { return state; }
  public void setState(int v) { state = v; }
}
