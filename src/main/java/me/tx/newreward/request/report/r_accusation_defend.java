/*
 * Holds a defence request: accusationId, a description and a list of picture strings, set and read
 * through plain accessors; an unset id reads 0.
 */
package me.tx.newreward.request.report;

import java.util.List;

public class r_accusation_defend {
  private long accusationId;
  private String description;
  private List<String> picturesList;
  public long getAccusationId() { return accusationId; }
  public void setAccusationId(long v) { accusationId = v; }
  public String getDescription() { return description; }
  public void setDescription(String v) { description = v; }
  public List<String> getPicturesList() { return picturesList; }
  public void setPicturesList(List<String> v) { picturesList = v; }
}
