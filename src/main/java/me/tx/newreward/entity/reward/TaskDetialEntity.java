package me.tx.newreward.entity.reward;

import java.util.List;
import me.tx.newreward.entity.RewardEntity;

public class TaskDetialEntity extends RewardEntity {
  private double additivePrice;
  private int device;
  private String place;
  private String redBagContent;
  private int redBagNumber;
  private String submitTimeString;
  private String submitTimeUnit;
  private String taskDescription;
  private List<StepEntity> steps;
  public double getAdditivePrice() { return additivePrice; }
  public void setAdditivePrice(double v) { additivePrice = v; }
  public int getDevice() { return device; }
  public void setDevice(int v) { device = v; }
  public String getPlace() { return place; }
  public void setPlace(String v) { place = v; }
  public String getRedBagContent() { return redBagContent; }
  public void setRedBagContent(String v) { redBagContent = v; }
  public int getRedBagNumber() { return redBagNumber; }
  public void setRedBagNumber(int v) { redBagNumber = v; }
  public String getSubmitTimeString() { return submitTimeString; }
  public void setSubmitTimeString(String v) { submitTimeString = v; }
  public String getSubmitTimeUnit() { return submitTimeUnit; }
  public void setSubmitTimeUnit(String v) { submitTimeUnit = v; }
  public String getTaskDescription() { return taskDescription; }
  public void setTaskDescription(String v) { taskDescription = v; }
  public List<StepEntity> getSteps() { return steps; }
  public void setSteps(List<StepEntity> v) { steps = v; }
}
