/*
 * Pairs a task id with an int updateNum count for that task, both 0 until set.
 */
package me.tx.newreward.entity.messenger;

public class MsgUnHandleNum {
  private long taskId;
  private int updateNum;
  public long getTaskId() { return taskId; }
  public void setTaskId(long v) { taskId = v; }
  public int getUpdateNum() { return updateNum; }
  public void setUpdateNum(int v) { updateNum = v; }
}
