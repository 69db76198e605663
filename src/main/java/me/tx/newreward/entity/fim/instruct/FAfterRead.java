/*
 * Plain instruction payload naming a reporting account, a peer account and a conversation id, all
 * Strings with bare getters and setters.
 */
package me.tx.newreward.entity.fim.instruct;

public class FAfterRead {
  private String reportAccount;
  private String peerAccount;
  private String conversationId;
  public String getReportAccount() { return reportAccount; }
  public void setReportAccount(String v) { reportAccount = v; }
  public String getPeerAccount() { return peerAccount; }
  public void setPeerAccount(String v) { peerAccount = v; }
  public String getConversationId() { return conversationId; }
  public void setConversationId(String v) { conversationId = v; }
}
