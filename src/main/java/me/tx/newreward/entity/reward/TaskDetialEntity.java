/*
 * Extends RewardEntity with detail fields: description, place and device, submission timing,
 * counts, the user's accept id and state, and lists of steps and content strings. Only
 * taskDescription and device have setters; every other field here can change only from inside the
 * class or reflectively.
 */
package me.tx.newreward.entity.reward;

import java.util.ArrayList;
import java.util.List;

import me.tx.newreward.entity.RewardEntity;

/** A task as its detail screen shows it: the task, its steps, and the user's sign-up (acceptState -2 = none). */
public class TaskDetialEntity extends RewardEntity {
  private String taskDescription;
  private String place;
  private int device;
  private String redBagContent;
  private int redBagNumber;
  private String submitTimeString;
  private String submitTimeUnit;
  private double additivePrice;
  private int taskStatus;
  private int memberStatus;
  private int surplusNum;
  private long acceptId;
  /**
   * Initialized to -2 instead of Java's 0, so an instance whose data never sets acceptState still
   * reads as no sign-up rather than as state 0.
   */
  private int acceptState = -2;
  /**
   * Both lists start empty, not null, so callers can iterate them without a null check unless
   * deserialization assigns null.
   */
  private List<StepEntity> steps = new ArrayList<>();
  private List<String> contents = new ArrayList<>();
  public String getTaskDescription() { return taskDescription; }
  public void setTaskDescription(String v) { taskDescription = v; }
  public String getPlace() { return place; }
  public int getDevice() { return device; }
  public void setDevice(int v) { device = v; }
  public String getRedBagContent() { return redBagContent; }
  public int getRedBagNumber() { return redBagNumber; }
  public String getSubmitTimeString() { return submitTimeString; }
  public String getSubmitTimeUnit() { return submitTimeUnit; }
  public double getAdditivePrice() { return additivePrice; }
  public int getTaskStatus() { return taskStatus; }
  public int getMemberStatus() { return memberStatus; }
  public int getSurplusNum() { return surplusNum; }
  public long getAcceptId() { return acceptId; }
  public int getAcceptState() { return acceptState; }
  /**
   * Returns the live list, so changes a caller makes to it show up in this entity.
   */
  public List<StepEntity> getSteps() { return steps; }
  public List<String> getContents() { return contents; }
}
