/*
 * Pairs an integer category id with a ratio as a double; nothing here bounds the ratio to any
 * range.
 */
package me.tx.newreward.entity;

public class VipCategoryRatioEntity {
  private int categoryId;
  private double ratio;
  public int getCategoryId() { return categoryId; }
  public void setCategoryId(int v) { categoryId = v; }
  public double getRatio() { return ratio; }
  public void setRatio(double v) { ratio = v; }
}
