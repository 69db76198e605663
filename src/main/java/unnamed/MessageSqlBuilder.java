/*
 * Maps plain objects to SQLite rows by reflection. fields() lists a class's non-static fields, and
 * each one becomes a column named after the field: INTEGER for int or long, TEXT otherwise.
 * createSql builds the table, getInsertSql turns an object into its table name plus ContentValues,
 * and read fills a new instance from a cursor row by the same field names.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import me.tx.newreward.entity.fim.SqlitSqlInfo;

/** Maps the chat entities to table rows: one column per field, table named after the class. */
public final class MessageSqlBuilder {
  /**
   * For example, a class named FMessage gives the table name "fmessage".
   */
  static String table(Class<?> c) { return c.getSimpleName().toLowerCase(); }

  static List<Field> fields(Class<?> c) {
    List<Field> r = new ArrayList<>();
    for (Field f : c.getDeclaredFields()) {
      if (Modifier.isStatic(f.getModifiers())) continue;
      f.setAccessible(true);
      r.add(f);
    }
    return r;
  }

  /**
   * Only primitive int and long count as numbers; boxed Integer or Long fields are treated as
   * TEXT.
   */
  static boolean num(Field f) { return f.getType() == int.class || f.getType() == long.class; }

  static String createSql(Class<?> c, String key) {
    StringBuilder b = new StringBuilder("CREATE TABLE ").append(table(c)).append(" (");
    // For example, fields int id and String body with key "id" give "CREATE TABLE x (id INTEGER,
    // body TEXT, PRIMARY KEY(id))".
    for (Field f : fields(c)) b.append(f.getName()).append(num(f) ? " INTEGER, " : " TEXT, ");
    return b.append("PRIMARY KEY(").append(key).append("))").toString();
  }

  public static SqlitSqlInfo getInsertSql(Object o) {
    ContentValues v = new ContentValues();
    try {
      for (Field f : fields(o.getClass())) {
        Object x = f.get(o);
        // Null values become SQL NULL; non-numeric values are stored through toString().
        if (x == null) v.putNull(f.getName());
        else if (num(f)) v.put(f.getName(), ((Number) x).longValue());
        else v.put(f.getName(), x.toString());
      }
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
    return new SqlitSqlInfo(table(o.getClass()), v);
  }

  static <T> T read(Cursor cur, Class<T> c) {
    try {
      // The class needs a no-argument constructor; a reflection failure here or below is rethrown
      // as IllegalStateException.
      T o = c.getDeclaredConstructor().newInstance();
      for (Field f : fields(c)) {
        int i = cur.getColumnIndex(f.getName());
        // A column missing from the cursor, or a NULL in it, leaves the field as the constructor
        // set it.
        if (i < 0 || cur.isNull(i)) continue;
        if (f.getType() == int.class) f.setInt(o, cur.getInt(i));
        else if (f.getType() == long.class) f.setLong(o, cur.getLong(i));
        else f.set(o, cur.getString(i));
      }
      return o;
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
