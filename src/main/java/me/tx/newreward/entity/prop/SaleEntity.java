/*
 * Mutable listing of an item for sale: id, type, name and a price held as a double, so fractional
 * amounts carry the usual binary rounding error.
 */
package me.tx.newreward.entity.prop;

public class SaleEntity {
  private long saleId;
  private int propType;
  private String propName;
  private double price;
  public long getSaleId() { return saleId; }
  public void setSaleId(long v) { saleId = v; }
  public int getPropType() { return propType; }
  public void setPropType(int v) { propType = v; }
  public String getPropName() { return propName; }
  public void setPropName(String v) { propName = v; }
  public double getPrice() { return price; }
  public void setPrice(double v) { price = v; }
}
