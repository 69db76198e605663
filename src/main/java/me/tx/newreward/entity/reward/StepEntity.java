/*
 * Mutable step of a task: an int type, a content string and two commit flags, with plain
 * accessors.
 */
package me.tx.newreward.entity.reward;

public class StepEntity {
  private int stepType;
  private String dataDontent;
  private boolean canCommit;
  private boolean hasCommitStep;
  public int getStepType() { return stepType; }
  public void setStepType(int v) { stepType = v; }
  public String getDataDontent() { return dataDontent; }
  public void setDataDontent(String v) { dataDontent = v; }
  public boolean isCanCommit() { return canCommit; }
  public void setCanCommit(boolean v) { canCommit = v; }
  public boolean isHasCommitStep() { return hasCommitStep; }
  public void setHasCommitStep(boolean v) { hasCommitStep = v; }
  /**
   * transient, so Gson neither writes nor reads commitUrl; after deserialization it is null until
   * a caller sets it.
   */
  private transient String commitUrl;
  public String getCommitUrl() { return commitUrl; }
  public void setCommitUrl(String v) { commitUrl = v; }
}
