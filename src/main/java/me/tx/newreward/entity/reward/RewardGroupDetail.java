/*
 * Mutable task summary that is both Parcelable and a data-binding Observable. Every setter stores
 * its value and then notifies each registered callback with property id 0, which data binding
 * treats as a change to all properties, so bound views refresh as a whole rather than per field.
 * Parceling goes through a single Gson JSON string, as in ReleaseTaskEntity.
 */
package me.tx.newreward.entity.reward;

public class RewardGroupDetail implements android.os.Parcelable, androidx.databinding.Observable {
  /**
   * transient keeps the listeners out of the JSON parcel, so an instance rebuilt by
   * createFromParcel starts with an empty callback list.
   */
  private transient java.util.List<OnPropertyChangedCallback> callbacks = new java.util.ArrayList<>();
  /**
   * Adding the same callback twice registers it twice, and remove drops only one occurrence, so it
   * keeps firing while a copy remains.
   */
  public void addOnPropertyChangedCallback(OnPropertyChangedCallback c) { callbacks.add(c); }
  public void removeOnPropertyChangedCallback(OnPropertyChangedCallback c) { callbacks.remove(c); }
  /**
   * Iterates over a copy so a callback may add or remove callbacks during notification without a
   * ConcurrentModificationException.
   */
  private void notifyChange() { for (OnPropertyChangedCallback c : new java.util.ArrayList<>(callbacks)) c.onPropertyChanged(this, 0); }
  private long id;
  private long userId;
  private String userName;
  private String headUrl;
  private int vipType;
  private String projectName;
  private String categoryName;
  private String rewardTitle;
  private double marketPrice;
  private double earnedMoney;
  private String place;
  public long getId() { return id; }
  /**
   * Notification fires even when the new value equals the old one.
   */
  public void setId(long v) { id = v; notifyChange(); }
  public long getUserId() { return userId; }
  public void setUserId(long v) { userId = v; notifyChange(); }
  public String getUserName() { return userName; }
  public void setUserName(String v) { userName = v; notifyChange(); }
  public String getHeadUrl() { return headUrl; }
  public void setHeadUrl(String v) { headUrl = v; notifyChange(); }
  public int getVipType() { return vipType; }
  public void setVipType(int v) { vipType = v; notifyChange(); }
  public String getProjectName() { return projectName; }
  public void setProjectName(String v) { projectName = v; notifyChange(); }
  public String getCategoryName() { return categoryName; }
  public void setCategoryName(String v) { categoryName = v; notifyChange(); }
  public String getRewardTitle() { return rewardTitle; }
  public void setRewardTitle(String v) { rewardTitle = v; notifyChange(); }
  public double getMarketPrice() { return marketPrice; }
  public void setMarketPrice(double v) { marketPrice = v; notifyChange(); }
  public double getEarnedMoney() { return earnedMoney; }
  public void setEarnedMoney(double v) { earnedMoney = v; notifyChange(); }
  public String getPlace() { return place; }
  public void setPlace(String v) { place = v; notifyChange(); }
  public int describeContents() { return 0; }
  public void writeToParcel(android.os.Parcel d, int f) { d.writeString(new com.google.gson.Gson().toJson(this)); }
  public static final Creator<RewardGroupDetail> CREATOR = new Creator<RewardGroupDetail>() {
    public RewardGroupDetail createFromParcel(android.os.Parcel s) { return new com.google.gson.Gson().fromJson(s.readString(), RewardGroupDetail.class); }
    public RewardGroupDetail[] newArray(int n) { return new RewardGroupDetail[n]; }
  };
}
