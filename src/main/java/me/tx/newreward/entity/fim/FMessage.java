/*
 * Plain row for one chat message: its id and conversation, sender and receiver, integer
 * conversation and message types, payload data, a path and local data, a size string, send state,
 * several integer flags, a send time and cloud data. All fields are bare values; flags such as
 * isLocal, reBack and del are ints rather than booleans.
 */
package me.tx.newreward.entity.fim;

public class FMessage {
  private String id;
  private String conversationId;
  private String fromUser;
  private String toUser;
  private int convType;
  private int type;
  private String data;
  private String path;
  private String localData;
  /**
   * size is a String, so no arithmetic is done on it here.
   */
  private String size;
  private int sendState;
  private int isLocal;
  private int reBack;
  private long sendTime;
  private String cloudData;
  public String getId() { return id; }
  public void setId(String v) { id = v; }
  public String getConversationId() { return conversationId; }
  public void setConversationId(String v) { conversationId = v; }
  public String getFromUser() { return fromUser; }
  public void setFromUser(String v) { fromUser = v; }
  public String getToUser() { return toUser; }
  public void setToUser(String v) { toUser = v; }
  public int getConvType() { return convType; }
  public void setConvType(int v) { convType = v; }
  public int getType() { return type; }
  public void setType(int v) { type = v; }
  public String getData() { return data; }
  public void setData(String v) { data = v; }
  public String getPath() { return path; }
  public void setPath(String v) { path = v; }
  public String getLocalData() { return localData; }
  public void setLocalData(String v) { localData = v; }
  public String getSize() { return size; }
  public void setSize(String v) { size = v; }
  public int getSendState() { return sendState; }
  public void setSendState(int v) { sendState = v; }
  public int getIsLocal() { return isLocal; }
  public void setIsLocal(int v) { isLocal = v; }
  public int getReBack() { return reBack; }
  public void setReBack(int v) { reBack = v; }
  public long getSendTime() { return sendTime; }
  public void setSendTime(long v) { sendTime = v; }
  public String getCloudData() { return cloudData; }
  public void setCloudData(String v) { cloudData = v; }
  private int del;
  /**
   * Returns the raw int, not a boolean, so callers test it as a number.
   */
  public int isDel() { return del; }
  public void setDel(int v) { del = v; }
}
