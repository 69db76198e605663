/*
 * Holds one reward task and lets data binding watch it and Android pass it between components.
 * Listeners registered through the Observable methods sit in a transient list and are called by
 * notifyChange, which only the project name and category name setters trigger; other setters
 * change their field silently. Parceling goes through Gson: writeToParcel writes the whole object
 * as one JSON string and CREATOR reads that string back into a fresh instance.
 */
package me.tx.newreward.entity;

public class RewardEntity implements android.os.Parcelable, androidx.databinding.Observable {
  /**
   * Transient, so Gson leaves it out of the JSON written to a parcel; an object read back from a
   * parcel starts with a new empty list from this initializer and carries no listeners over.
   */
  private transient java.util.List<OnPropertyChangedCallback> callbacks = new java.util.ArrayList<>();
  public void addOnPropertyChangedCallback(OnPropertyChangedCallback c) { callbacks.add(c); }
  public void removeOnPropertyChangedCallback(OnPropertyChangedCallback c) { callbacks.remove(c); }
  /**
   * Iterates over a copy so a callback may add or remove listeners during dispatch without
   * breaking the loop; property id 0 is passed, which data binding reads as every property
   * possibly changed.
   */
  protected void notifyChange() { for (OnPropertyChangedCallback c : new java.util.ArrayList<>(callbacks)) c.onPropertyChanged(this, 0); }
  private long id;
  private long parentId;
  private long userID;
  private int isTop;
  private String projectName;
  private String categoryName;
  private long categoryID;
  private double marketPrice;
  private int earnedNum;
  private int compNum;
  private int totalNum;
  private String headUrl;
  private String userName;
  private int vipType;
  private double submitArg;
  private double auditArg;
  private String rewardTitle;
  private int redBag;
  private String reviewTimeString;
  private String reviewTimeUnit;
  private double bail;
  private int exposureId;
  private int state;
  public long getId() { return id; }
  public void setId(long v) { id = v; }
  public long getParentId() { return parentId; }
  public void setParentId(long v) { parentId = v; }
  public long getUserID() { return userID; }
  public void setUserID(long v) { userID = v; }
  public int getIsTop() { return isTop; }
  public void setIsTop(int v) { isTop = v; }
  public String getProjectName() { return projectName; }
  /**
   * Stores first, then calls notifyChange so bound views see the new value; setting the same value
   * again still notifies.
   */
  public void setProjectName(String v) { projectName = v; notifyChange(); }
  public String getCategoryName() { return categoryName; }
  public void setCategoryName(String v) { categoryName = v; notifyChange(); }
  public long getCategoryID() { return categoryID; }
  public void setCategoryID(long v) { categoryID = v; }
  public double getMarketPrice() { return marketPrice; }
  public void setMarketPrice(double v) { marketPrice = v; }
  public int getEarnedNum() { return earnedNum; }
  public void setEarnedNum(int v) { earnedNum = v; }
  public int getCompNum() { return compNum; }
  public void setCompNum(int v) { compNum = v; }
  public int getTotalNum() { return totalNum; }
  public void setTotalNum(int v) { totalNum = v; }
  public String getHeadUrl() { return headUrl; }
  public void setHeadUrl(String v) { headUrl = v; }
  public String getUserName() { return userName; }
  public void setUserName(String v) { userName = v; }
  public int getVipType() { return vipType; }
  public void setVipType(int v) { vipType = v; }
  public double getSubmitArg() { return submitArg; }
  public void setSubmitArg(double v) { submitArg = v; }
  public double getAuditArg() { return auditArg; }
  public void setAuditArg(double v) { auditArg = v; }
  public String getRewardTitle() { return rewardTitle; }
  public void setRewardTitle(String v) { rewardTitle = v; }
  public int getRedBag() { return redBag; }
  public void setRedBag(int v) { redBag = v; }
  public String getReviewTimeString() { return reviewTimeString; }
  public void setReviewTimeString(String v) { reviewTimeString = v; }
  public String getReviewTimeUnit() { return reviewTimeUnit; }
  public void setReviewTimeUnit(String v) { reviewTimeUnit = v; }
  public double getBail() { return bail; }
  public void setBail(double v) { bail = v; }
  public int getExposureId() { return exposureId; }
  public void setExposureId(int v) { exposureId = v; }
  public int getState() { return state; }
  public void setState(int v) { state = v; }
  /**
   * True only for a positive isTop: 1 gives true, 0 or any negative value gives false.
   */
  public boolean isTopBool() { return isTop > 0; }
  public int describeContents() { return 0; }
  /**
   * The flags argument is ignored; the whole object goes out as exactly one JSON string, and
   * createFromParcel reads back exactly one string, so both sides must stay matched.
   */
  public void writeToParcel(android.os.Parcel d, int f) { d.writeString(new com.google.gson.Gson().toJson(this)); }
  public static final Creator<RewardEntity> CREATOR = new Creator<RewardEntity>() {
    public RewardEntity createFromParcel(android.os.Parcel s) { return new com.google.gson.Gson().fromJson(s.readString(), RewardEntity.class); }
    public RewardEntity[] newArray(int n) { return new RewardEntity[n]; }
  };
}
