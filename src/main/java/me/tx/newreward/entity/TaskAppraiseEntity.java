package me.tx.newreward.entity;

/** One appraisal of a task: who left it, the text and the 1-5 score. */
public class TaskAppraiseEntity {
  private long userId;
  private String nickName, headUrl, content;
  private int score;
  public long getUserId() { return userId; }
  public String getNickName() { return nickName; }
  public String getHeadUrl() { return headUrl; }
  public String getContent() { return content; }
  public int getScore() { return score; }
}
