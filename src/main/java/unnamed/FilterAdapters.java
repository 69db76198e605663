package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

/** Money inputs: digits with at most two decimals. */
public class FilterAdapters {
  /**
   * Builds the text the edit would leave, then returns null to accept it or an empty string to
   * drop the input: "12.3" plus "4" passes, but "12.34" plus "5" does not. setFilters replaces any
   * filters already on the view.
   */
  public static void Captialfilter(EditText v, boolean on) {
    if (!on) return;
    v.setFilters(new InputFilter[]{(CharSequence src, int start, int end, Spanned dest, int ds, int de) -> {
      String next = dest.subSequence(0, ds) + src.subSequence(start, end).toString() + dest.subSequence(de, dest.length());
      return next.matches("\\d*(\\.\\d{0,2})?") ? null : "";
    }});
  }
}
