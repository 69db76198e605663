/*
 * Three int counters with plain getters and setters; the numbered suffixes are separate fields,
 * not indexes into a collection, and none is derived from another.
 */
package me.tx.newreward.entity.spread;

public class SpeadStatisticsTipEntity {
  private int levelStatictis1;
  private int levelStatictis2;
  private int levelIsActive;
  public int getLevelStatictis1() { return levelStatictis1; }
  public void setLevelStatictis1(int v) { levelStatictis1 = v; }
  public int getLevelStatictis2() { return levelStatictis2; }
  public void setLevelStatictis2(int v) { levelStatictis2 = v; }
  public int getLevelIsActive() { return levelIsActive; }
  public void setLevelIsActive(int v) { levelIsActive = v; }
}
