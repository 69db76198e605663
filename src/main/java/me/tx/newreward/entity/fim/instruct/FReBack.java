/*
 * Plain instruction payload naming a message id, its conversation id and a chat user id, all
 * Strings with bare getters and setters.
 */
package me.tx.newreward.entity.fim.instruct;

public class FReBack {
  private String msgId;
  private String conversationId;
  private String chatUserId;
  public String getMsgId() { return msgId; }
  public void setMsgId(String v) { msgId = v; }
  public String getConversationId() { return conversationId; }
  public void setConversationId(String v) { conversationId = v; }
  public String getChatUserId() { return chatUserId; }
  public void setChatUserId(String v) { chatUserId = v; }
}
