package unnamed;

import android.net.Uri;
import android.os.Bundle;
import java.util.Locale;

/** Extras from a query string "a=1&b=x": whole numbers as longs under keys ending in "id" (read with getLong), as ints under the others (getInt), the rest as strings. */
public class BundleUtils {
  public static Bundle getBundle(String query) {
    Bundle b = new Bundle();
    Uri u = Uri.parse("q:/?" + query);
    for (String k : u.getQueryParameterNames()) {
      String v = u.getQueryParameter(k);
      if (v != null && v.matches("-?\\d{1,9}") && !k.toLowerCase(Locale.ROOT).endsWith("id")) b.putInt(k, Integer.parseInt(v));
      else if (v != null && v.matches("-?\\d{1,18}")) b.putLong(k, Long.parseLong(v));
      else b.putString(k, v);
    }
    return b;
  }
}
