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
}
