/*
 * Pair of a level and a process count, both ints stored as given.
 */
package me.tx.newreward.entity.spread;

public class SpreadProcessEntity {
  private int level;
  private int process;
  public int getLevel() { return level; }
  public void setLevel(int v) { level = v; }
  public int getProcess() { return process; }
  public void setProcess(int v) { process = v; }
}
