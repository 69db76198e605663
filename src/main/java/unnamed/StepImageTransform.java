/*
 * Glide bitmap transformation that narrows wide bitmaps to the requested width and leaves others
 * unchanged; the requested height is not used.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/** Scales a submitted step picture down to at most the target width, keeping its ratio. */
public class StepImageTransform extends BitmapTransformation {
  private static final StepImageTransform DEFAULT = new StepImageTransform();

  public static StepImageTransform getDefault() { return DEFAULT; }

  @Override
  protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap b, int w, int h) {
    if (b.getWidth() <= w || w <= 0) return b;
    // Height scales by the same ratio, but never below 1: a 2000×1500 bitmap at width 1000 becomes
    // 1000×750.
    return Bitmap.createScaledBitmap(b, w, Math.max(1, b.getHeight() * w / b.getWidth()), true);
  }

  /**
   * The key is constant, so every instance counts as the same transformation for caching.
   */
  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest d) { d.update("StepImageTransform".getBytes()); }
}
