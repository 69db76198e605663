/*
 * User account data returned by PassWordLogin, ShortMsgLogin and GetForbiddenInfo and listed by
 * GetFrozenUsers and GetBanCandidates: token, profile, VIP and role codes, ID-card state,
 * forbidden details and balance. It crosses Android components as a Parcelable whose whole content
 * is one JSON string, so the parcel write and read must stay symmetric.
 */
package me.tx.newreward.entity;

public class LoginEntity implements android.os.Parcelable {
  /**
   * userId is a String here, while ApiChatUserInfo and CustomerServiceEntity hold user ids as
   * long.
   */
  private String userId;
  private String token;
  private String phone;
  private String nickName;
  private String headUrl;
  private int vipType;
  private boolean idCardBound;
  private int idCardCertificationType;
  private String relieveTime;
  private String forbiddenRes;
  private int forbiddenType;
  private int role;
  private int treatmentType;
  private int redBagAvd;
  private double balance;
  public String getUserId() { return userId; }
  public void setUserId(String v) { userId = v; }
  public String getToken() { return token; }
  public void setToken(String v) { token = v; }
  public String getPhone() { return phone; }
  public void setPhone(String v) { phone = v; }
  public String getNickName() { return nickName; }
  public void setNickName(String v) { nickName = v; }
  public String getHeadUrl() { return headUrl; }
  public void setHeadUrl(String v) { headUrl = v; }
  public int getVipType() { return vipType; }
  public void setVipType(int v) { vipType = v; }
  public boolean isIdCardBound() { return idCardBound; }
  public void setIdCardBound(boolean v) { idCardBound = v; }
  public int getIdCardCertificationType() { return idCardCertificationType; }
  public void setIdCardCertificationType(int v) { idCardCertificationType = v; }
  public String getRelieveTime() { return relieveTime; }
  public void setRelieveTime(String v) { relieveTime = v; }
  public String getForbiddenRes() { return forbiddenRes; }
  public void setForbiddenRes(String v) { forbiddenRes = v; }
  public int getForbiddenType() { return forbiddenType; }
  public void setForbiddenType(int v) { forbiddenType = v; }
  public int getRole() { return role; }
  public void setRole(int v) { role = v; }
  public int getTreatmentType() { return treatmentType; }
  public void setTreatmentType(int v) { treatmentType = v; }
  public int getRedBagAvd() { return redBagAvd; }
  public void setRedBagAvd(int v) { redBagAvd = v; }
  public double getBalance() { return balance; }
  public void setBalance(double v) { balance = v; }
  /**
   * Has two getters and no setter, so only deserialization fills it; Gson uses the field name
   * isManger as its key.
   */
  private boolean isManger;
  public boolean getIsManger() { return isManger; }
  public boolean isManger() { return isManger; }
  private long superiorId;
  public long getSuperiorId() { return superiorId; }
  public void setSuperiorId(long v) { superiorId = v; }
  public int describeContents() { return 0; }
  /**
   * Writes the entire object as one Gson JSON string; createFromParcel reads exactly one string
   * back, so adding other writes here would break the pair.
   */
  public void writeToParcel(android.os.Parcel d, int f) { d.writeString(new com.google.gson.Gson().toJson(this)); }
  public static final Creator<LoginEntity> CREATOR = new Creator<LoginEntity>() {
    // Rebuilds a new instance from that string; a field added to the class travels automatically,
    // because Gson covers every non-transient instance field.
    public LoginEntity createFromParcel(android.os.Parcel s) { return new com.google.gson.Gson().fromJson(s.readString(), LoginEntity.class); }
    public LoginEntity[] newArray(int n) { return new LoginEntity[n]; }
  };
}
