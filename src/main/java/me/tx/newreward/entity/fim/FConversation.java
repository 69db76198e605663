/*
 * Plain row for one chat conversation: ids for the conversation, the owner and the other user,
 * that user's display data, a draft, an unread counter, several timestamps and a copy of the last
 * message's id, data and type. Every field is a bare value with a getter and setter; nothing here
 * keeps the last-message fields, the unread number and the timestamps in step, so code that stores
 * a new message must update each of them itself.
 */
package me.tx.newreward.entity.fim;

public class FConversation {
  private String conversationId;
  private String userId;
  private String chatUserId;
  private String draft;
  private String headUrl;
  private String nickName;
  private int vipType;
  /**
   * isManager is an int rather than a boolean, so callers compare it as a number.
   */
  private int isManager;
  private String appEnum;
  /**
   * Unread counter and last read time are separate fields; this class does not derive one from the
   * other.
   */
  private int unReadNumber;
  private long lastReadTime;
  private long lastUpdateTime;
  private String lastMsgId;
  private String lastMsgData;
  private int lastMsgType;
  /**
   * A second time and message id pair, held apart from lastUpdateTime and lastMsgId and updated
   * independently of them.
   */
  private long lastColundTime;
  private String lastColundMsgId;
  public String getConversationId() { return conversationId; }
  public void setConversationId(String v) { conversationId = v; }
  public String getUserId() { return userId; }
  public void setUserId(String v) { userId = v; }
  public String getChatUserId() { return chatUserId; }
  public void setChatUserId(String v) { chatUserId = v; }
  public String getDraft() { return draft; }
  public void setDraft(String v) { draft = v; }
  public String getHeadUrl() { return headUrl; }
  public void setHeadUrl(String v) { headUrl = v; }
  public String getNickName() { return nickName; }
  public void setNickName(String v) { nickName = v; }
  public int getVipType() { return vipType; }
  public void setVipType(int v) { vipType = v; }
  public int getIsManager() { return isManager; }
  public void setIsManager(int v) { isManager = v; }
  public String getAppEnum() { return appEnum; }
  public void setAppEnum(String v) { appEnum = v; }
  public int getUnReadNumber() { return unReadNumber; }
  public void setUnReadNumber(int v) { unReadNumber = v; }
  public long getLastReadTime() { return lastReadTime; }
  public void setLastReadTime(long v) { lastReadTime = v; }
  public long getLastUpdateTime() { return lastUpdateTime; }
  public void setLastUpdateTime(long v) { lastUpdateTime = v; }
  public String getLastMsgId() { return lastMsgId; }
  public void setLastMsgId(String v) { lastMsgId = v; }
  public String getLastMsgData() { return lastMsgData; }
  public void setLastMsgData(String v) { lastMsgData = v; }
  public int getLastMsgType() { return lastMsgType; }
  public void setLastMsgType(int v) { lastMsgType = v; }
  public long getLastColundTime() { return lastColundTime; }
  public void setLastColundTime(long v) { lastColundTime = v; }
  public String getLastColundMsgId() { return lastColundMsgId; }
  public void setLastColundMsgId(String v) { lastColundMsgId = v; }
}
