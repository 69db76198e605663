/*
 * Static setters for views: fake bold text, a bundled number font, and images that fall back to a
 * placeholder.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

/** Text weight, number font, and pictures that may have no address. */
public class CommonBindingAdapter {
  public static void BoldText(TextView v, boolean bold) { v.getPaint().setFakeBoldText(bold); }

  /**
   * Passing false leaves the current typeface as is.
   */
  public static void NumberText(TextView v, boolean numberFont) { if (numberFont) v.setTypeface(FontUtils.getTypeface("DIN-Bold.otf", v.getContext())); }

  public static void NullAbleUrl(ImageView v, String url) {
    // A null or empty address shows the not-loaded drawable instead.
    if (TextUtils.isEmpty(url)) v.setImageResource(me.tx.newreward.R.drawable.bg_not_loaded); else ImageLoader.Instance().loadImage(v, url);
  }
}
