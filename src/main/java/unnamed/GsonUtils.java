package unnamed;

import com.google.gson.Gson;

/** JSON text of an object. */
public class GsonUtils {
  private static final Gson GSON = new Gson();

  public static String GsonString(Object o) { return GSON.toJson(o); }
}
