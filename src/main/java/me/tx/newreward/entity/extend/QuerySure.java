/*
 * Couples a title with an ISure callback whose single Ok method is left to the holder to call.
 */
package me.tx.newreward.entity.extend;

public class QuerySure {
  private String title;
  private ISure iSure;
  public String getTitle() { return title; }
  public void setTitle(String v) { title = v; }
  public ISure getiSure() { return iSure; }
  public void setiSure(ISure v) { iSure = v; }
  public interface ISure { void Ok(); }
}
