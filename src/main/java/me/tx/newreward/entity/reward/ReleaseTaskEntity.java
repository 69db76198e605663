/*
 * Mutable form of a task being released, passed between Android components as a Parcelable.
 * Parceling writes the whole object as one Gson JSON string and rebuilds it with Gson, so the
 * field names themselves are the parcel format and no hand-written field order has to be kept in
 * step.
 */
package me.tx.newreward.entity.reward;

public class ReleaseTaskEntity implements android.os.Parcelable {
  private long rewardId;
  private int categoryID;
  private String projectName;
  private String rewardTitle;
  /**
   * marketPrice, rewardQuota and bailPrice hold text, not numbers, so arithmetic on them needs
   * parsing first and must cope with non-numeric content.
   */
  private String marketPrice;
  private String rewardQuota;
  private String bailPrice;
  private int device;
  private int limits;
  private int userLimit;
  private int submitTime;
  private int auditTime;
  private int canAppendRewardQuota;
  private String taskDescription;
  public long getRewardId() { return rewardId; }
  public void setRewardId(long v) { rewardId = v; }
  public int getCategoryID() { return categoryID; }
  public void setCategoryID(int v) { categoryID = v; }
  public String getProjectName() { return projectName; }
  public void setProjectName(String v) { projectName = v; }
  public String getRewardTitle() { return rewardTitle; }
  public void setRewardTitle(String v) { rewardTitle = v; }
  public String getMarketPrice() { return marketPrice; }
  public void setMarketPrice(String v) { marketPrice = v; }
  public String getRewardQuota() { return rewardQuota; }
  public void setRewardQuota(String v) { rewardQuota = v; }
  public String getBailPrice() { return bailPrice; }
  public void setBailPrice(String v) { bailPrice = v; }
  public int getDevice() { return device; }
  public void setDevice(int v) { device = v; }
  public int getLimits() { return limits; }
  public void setLimits(int v) { limits = v; }
  public int getUserLimit() { return userLimit; }
  public void setUserLimit(int v) { userLimit = v; }
  public int getSubmitTime() { return submitTime; }
  public void setSubmitTime(int v) { submitTime = v; }
  public int getAuditTime() { return auditTime; }
  public void setAuditTime(int v) { auditTime = v; }
  public int getCanAppendRewardQuota() { return canAppendRewardQuota; }
  public void setCanAppendRewardQuota(int v) { canAppendRewardQuota = v; }
  public String getTaskDescription() { return taskDescription; }
  public void setTaskDescription(String v) { taskDescription = v; }
  /**
   * Nothing special such as a file descriptor is parceled, so the content flags are 0.
   */
  public int describeContents() { return 0; }
  /**
   * A fresh Gson serializes every non-transient field reflectively into a single string, which
   * createFromParcel must read back with readString at the same position.
   */
  public void writeToParcel(android.os.Parcel d, int f) { d.writeString(new com.google.gson.Gson().toJson(this)); }
  public static final Creator<ReleaseTaskEntity> CREATOR = new Creator<ReleaseTaskEntity>() {
    // Gson fills a new instance from that one string; any field absent from the JSON, including
    // nulls, which Gson omits by default, keeps its Java default.
    public ReleaseTaskEntity createFromParcel(android.os.Parcel s) { return new com.google.gson.Gson().fromJson(s.readString(), ReleaseTaskEntity.class); }
    public ReleaseTaskEntity[] newArray(int n) { return new ReleaseTaskEntity[n]; }
  };
}
