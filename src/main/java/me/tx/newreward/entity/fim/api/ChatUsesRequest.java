/*
 * Carries a list of chat user ids as boxed Longs, null until set.
 */
package me.tx.newreward.entity.fim.api;

import java.util.List;

public class ChatUsesRequest {
  private List<Long> chatUserIds;
  public List<Long> getChatUserIds() { return chatUserIds; }
  public void setChatUserIds(List<Long> v) { chatUserIds = v; }
}
