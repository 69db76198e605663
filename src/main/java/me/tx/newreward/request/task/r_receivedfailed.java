/*
 * Holds the fields acceptedID, playerId, causeFailure and assessment of a received-failed request,
 * each written and read through plain accessors with no checks.
 */
package me.tx.newreward.request.task;

public class r_receivedfailed {
  private long acceptedID;
  private long playerId;
  private String causeFailure;
  private String assessment;
  public long getAcceptedID() { return acceptedID; }
  public void setAcceptedID(long v) { acceptedID = v; }
  public long getPlayerId() { return playerId; }
  public void setPlayerId(long v) { playerId = v; }
  public String getCauseFailure() { return causeFailure; }
  public void setCauseFailure(String v) { causeFailure = v; }
  public String getAssessment() { return assessment; }
  public void setAssessment(String v) { assessment = v; }
}
