/*
 * Mutable holder of a user's profile fields and several counters, each read and written only
 * through its plain getter and setter pair; no method checks or derives a value.
 */
package me.tx.newreward.entity.mine;

public class MineBaseEntity {
  /**
   * Kept as a String, unlike superiorId, which is an int, so matching a user against a superior
   * needs a conversion first.
   */
  private String userId;
  private String nickName;
  private String headUrl;
  private int vipType;
  private int leave;
  /**
   * Both booleans default to false and the int counters to zero until a setter or a reflective
   * deserializer assigns them.
   */
  private boolean newVersion;
  private boolean idCardBound;
  private int needAuditNum;
  /**
   * The counters take any int; nothing here rejects a negative value.
   */
  private int umSumitNum;
  private int unDefindNum;
  private int unCourtNum;
  private int superiorId;
  private String superHeadUrl;
  public String getUserId() { return userId; }
  public void setUserId(String v) { userId = v; }
  public String getNickName() { return nickName; }
  public void setNickName(String v) { nickName = v; }
  public String getHeadUrl() { return headUrl; }
  public void setHeadUrl(String v) { headUrl = v; }
  public int getVipType() { return vipType; }
  public void setVipType(int v) { vipType = v; }
  public int getLeave() { return leave; }
  public void setLeave(int v) { leave = v; }
  public boolean isNewVersion() { return newVersion; }
  public void setNewVersion(boolean v) { newVersion = v; }
  public boolean isIdCardBound() { return idCardBound; }
  public void setIdCardBound(boolean v) { idCardBound = v; }
  public int getNeedAuditNum() { return needAuditNum; }
  public void setNeedAuditNum(int v) { needAuditNum = v; }
  public int getUmSumitNum() { return umSumitNum; }
  public void setUmSumitNum(int v) { umSumitNum = v; }
  public int getUnDefindNum() { return unDefindNum; }
  public void setUnDefindNum(int v) { unDefindNum = v; }
  public int getUnCourtNum() { return unCourtNum; }
  public void setUnCourtNum(int v) { unCourtNum = v; }
  public int getSuperiorId() { return superiorId; }
  public void setSuperiorId(int v) { superiorId = v; }
  public String getSuperHeadUrl() { return superHeadUrl; }
  public void setSuperHeadUrl(String v) { superHeadUrl = v; }
}
