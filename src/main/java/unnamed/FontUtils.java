package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/** Fonts from the assets' fonts/ folder, cached; bold default when the asset is absent. */
public class FontUtils {
  private static final Map<String, Typeface> CACHE = new HashMap<>();

  public static Typeface getTypeface(String name, Context context) {
    Typeface t = CACHE.get(name);
    if (t == null) {
      try { t = Typeface.createFromAsset(context.getAssets(), "fonts/" + name); } catch (RuntimeException e) { t = Typeface.DEFAULT_BOLD; }
      CACHE.put(name, t);
    }
    return t;
  }
}
