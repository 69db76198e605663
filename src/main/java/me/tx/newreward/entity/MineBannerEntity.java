/*
 * Pairs an integer type with an Android Drawable to display.
 */
package me.tx.newreward.entity;

public class MineBannerEntity {
  private int type;
  private android.graphics.drawable.Drawable drawable;
  public int getType() { return type; }
  public void setType(int v) { type = v; }
  public android.graphics.drawable.Drawable getDrawable() { return drawable; }
  public void setDrawable(android.graphics.drawable.Drawable v) { drawable = v; }
}
