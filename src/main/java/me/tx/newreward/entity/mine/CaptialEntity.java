/*
 * Holds three money figures, amount, frozenFee and commission, and exposes them to data binding
 * and Android parcels: listeners sit in a transient list reached through notifyChange, and a
 * parcel carries the object as one Gson JSON string.
 */
package me.tx.newreward.entity.mine;

public class CaptialEntity implements android.os.Parcelable, androidx.databinding.Observable {
  private transient java.util.List<OnPropertyChangedCallback> callbacks = new java.util.ArrayList<>();
  public void addOnPropertyChangedCallback(OnPropertyChangedCallback c) { callbacks.add(c); }
  public void removeOnPropertyChangedCallback(OnPropertyChangedCallback c) { callbacks.remove(c); }
  protected void notifyChange() { for (OnPropertyChangedCallback c : new java.util.ArrayList<>(callbacks)) c.onPropertyChanged(this, 0); }
  private double amount;
  private double frozenFee;
  private double commission;
  public double getAmount() { return amount; }
  public void setAmount(double v) { amount = v; }
  public double getFrozenFee() { return frozenFee; }
  public void setFrozenFee(double v) { frozenFee = v; }
  public double getCommission() { return commission; }
  public void setCommission(double v) { commission = v; }
  public int describeContents() { return 0; }
  /**
   * The flags argument is ignored and Gson leaves the transient listener list out, so
   * createFromParcel rebuilds a new instance holding only the three amounts and no listeners.
   */
  public void writeToParcel(android.os.Parcel d, int f) { d.writeString(new com.google.gson.Gson().toJson(this)); }
  public static final Creator<CaptialEntity> CREATOR = new Creator<CaptialEntity>() {
    public CaptialEntity createFromParcel(android.os.Parcel s) { return new com.google.gson.Gson().fromJson(s.readString(), CaptialEntity.class); }
    public CaptialEntity[] newArray(int n) { return new CaptialEntity[n]; }
  };
}
