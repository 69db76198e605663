/*
 * Plain notice that an accepted task failed: the accepted record's id, an assessment text and the
 * cause of failure, each with a bare getter and setter.
 */
package me.tx.newreward.entity;

public class TaskFailNotifyEntity {
  private long acceptedID;
  private String assessment;
  private String causeFailure;
  public long getAcceptedID() { return acceptedID; }
  public void setAcceptedID(long v) { acceptedID = v; }
  public String getAssessment() { return assessment; }
  public void setAssessment(String v) { assessment = v; }
  public String getCauseFailure() { return causeFailure; }
  public void setCauseFailure(String v) { causeFailure = v; }
}
