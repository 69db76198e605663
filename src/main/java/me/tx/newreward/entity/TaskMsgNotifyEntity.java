/*
 * Plain message about a task, tied to both the task id and an accepted record id, with title,
 * content, an integer state and a player id.
 */
package me.tx.newreward.entity;

import java.util.List;

import me.tx.newreward.entity.reward.StepEntity;

public class TaskMsgNotifyEntity {
  private long taskId;
  private long acceptedId;
  private String title;
  private String content;
  private int state;
  private long playerId;
  /**
   * Two lists held alongside the single content string: step entries of type StepEntity and
   * further content strings; both stay null until set, so readers must check before iterating.
   */
  private List<StepEntity> steps;
  private List<String> contents;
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
  public long getPlayerId() { return playerId; }
  public void setPlayerId(long v) { playerId = v; }
  public List<StepEntity> getSteps() { return steps; }
  public void setSteps(List<StepEntity> v) { steps = v; }
  public List<String> getContents() { return contents; }
  public void setContents(List<String> v) { contents = v; }
}
