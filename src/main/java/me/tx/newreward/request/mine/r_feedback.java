/*
 * Holds a feedback request: a description, a list of picture strings and a type name, each behind
 * a plain getter and setter; unset fields read null.
 */
package me.tx.newreward.request.mine;

import java.util.List;

public class r_feedback {
  private String description;
  private List<String> picturesList;
  private String typeName;
  public String getDescription() { return description; }
  public void setDescription(String v) { description = v; }
  public List<String> getPicturesList() { return picturesList; }
  public void setPicturesList(List<String> v) { picturesList = v; }
  public String getTypeName() { return typeName; }
  public void setTypeName(String v) { typeName = v; }
}
