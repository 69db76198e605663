/*
 * Converts between objects and JSON through one shared Gson. jsonToList builds the List-of-class
 * type at runtime with TypeToken, because a plain class literal cannot carry the element type.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** JSON text of an object. */
public class GsonUtils {
  private static final Gson GSON = new Gson();

  public static String GsonString(Object o) { return GSON.toJson(o); }

  public static <T> T GsonToBean(String json, Class<T> cls) { return GSON.fromJson(json, cls); }

  public static <T> List<T> jsonToList(String json, Class<T> cls) {
    return GSON.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
  }
}
