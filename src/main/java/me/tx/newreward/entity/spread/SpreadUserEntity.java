/*
 * Read-only user summary whose processList starts empty and is returned live, so callers may add
 * SpreadProcessEntity entries to it directly.
 */
package me.tx.newreward.entity.spread;

import java.util.ArrayList;
import java.util.List;

public class SpreadUserEntity {
  private long userId;
  private String nickName;
  private String headUrl;
  private List<SpreadProcessEntity> processList = new ArrayList<>();
  public long getUserId() { return userId; }
  public String getNickName() { return nickName; }
  public String getHeadUrl() { return headUrl; }
  public List<SpreadProcessEntity> getProcessList() { return processList; }
}
