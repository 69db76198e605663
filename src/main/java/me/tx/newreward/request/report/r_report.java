/*
 * Holds a report request: acceptedId, a description and a list of picture strings, set and read
 * through plain accessors; an unset id reads 0.
 */
package me.tx.newreward.request.report;

import java.util.List;

public class r_report {
  private long acceptedId;
  private String description;
  private List<String> picturesList;
  public long getAcceptedId() { return acceptedId; }
  public void setAcceptedId(long v) { acceptedId = v; }
  public String getDescription() { return description; }
  public void setDescription(String v) { description = v; }
  public List<String> getPicturesList() { return picturesList; }
  public void setPicturesList(List<String> v) { picturesList = v; }
}
