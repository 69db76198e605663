package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

/** Darkens a (blurred) picture so text over it stays readable. */
public class ImageTransformUtils {
  public static Bitmap getImageToChange(Bitmap src) {
    Bitmap b = src.copy(Bitmap.Config.ARGB_8888, true);
    new Canvas(b).drawColor(Color.argb(80, 0, 0, 0));
    return b;
  }

  /** The picture shown small in a chat row: the uploaded picture itself (the stand-in server keeps no sizes). */
  public static String getThumbnailUrl(String url) { return url; }

  /** A video's cover: Glide takes the first frame from the video's own address. */
  public static String getVideoThumbnailUrl(String url) { return url; }
}
