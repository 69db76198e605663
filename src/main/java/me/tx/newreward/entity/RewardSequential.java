/*
 * Plain record of one step in a sequence: its number SNO, whether it is finished, and a remark,
 * each with a bare getter and setter.
 */
package me.tx.newreward.entity;

public class RewardSequential {
  private int SNO;
  private boolean finish;
  private String remark;
  public int getSNO() { return SNO; }
  public void setSNO(int v) { SNO = v; }
  public boolean isFinish() { return finish; }
  public void setFinish(boolean v) { finish = v; }
  public String getRemark() { return remark; }
  public void setRemark(String v) { remark = v; }
}
