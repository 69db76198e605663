package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Caches one wrapper per preference file name, and every write goes through apply().
 */
public final class SharedPrefsUtils {

    /**
     * Keyed by the normalised name, so null, "" and blank names all share the "spUtils" entry.
     */
    private static Map<String, SharedPrefsUtils> sInstanceMap = new HashMap<>();

    private SharedPreferences sp;

    private SharedPrefsUtils(String spName) {
        // AppContext.getContext() must already return a context when the first instance for a name
        // is created.
        sp = AppContext.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    /**
     * Return the single {@link SharedPrefsUtils} instance
     *
     * @return the single {@link SharedPrefsUtils} instance
     */
    public static SharedPrefsUtils getInstance() {
        // Resolves to the "spUtils" file.
        return getInstance("");
    }

    /**
     * Return the single {@link SharedPrefsUtils} instance
     *
     * @param spName The name of sp.
     * @return the single {@link SharedPrefsUtils} instance
     */
    public static SharedPrefsUtils getInstance(String spName) {
        // Null, empty or whitespace-only names fall back to "spUtils".
        if (isSpace(spName)) spName = "spUtils";
        SharedPrefsUtils spUtils = sInstanceMap.get(spName);
        if (spUtils == null) {
            spUtils = new SharedPrefsUtils(spName);
            sInstanceMap.put(spName, spUtils);
        }
        return spUtils;
    }

    /**
     * put string value in sp
     *
     * @param key   The key of sp.
     * @param value The value of sp.
     */
    public void put(final String key, final String value) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // read right after sees the new value.
        sp.edit().putString(key, value).apply();
    }

    /**
     * return string value in sp
     *
     * @param key The key of sp.
     * @return the value of sp
     */
    public String getString(final String key) {
        return getString(key, "");
    }

    /**
     * return string value in sp
     *
     * @param key          The key of sp.
     * @param defaultValue The default value if the sp doesn't exist.
     * @return the value of sp
     */
    public String getString(final String key, final String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    /**
     * put int value in sp
     *
     * @param key   The key of sp.
     * @param value The value of sp.
     */
    public void put(final String key, final int value) {
        sp.edit().putInt(key, value).apply();
    }

    /**
     * return int value in sp
     *
     * @param key The key of sp.
     * @return the value of sp
     */
    public int getInt(final String key) {
        // Returns -1 for a missing key; use contains to tell that apart from a stored -1.
        return getInt(key, -1);
    }

    /**
     * return int value in sp
     *
     * @param key          The key of sp.
     * @param defaultValue The default value if the sp doesn't exist.
     * @return the value of sp
     */
    public int getInt(final String key, final int defaultValue) {
        // Reading a key that was stored with another type throws ClassCastException.
        return sp.getInt(key, defaultValue);
    }

    /**
     * put long value in sp
     *
     * @param key   The key of sp.
     * @param value The value of sp.
     */
    public void put(final String key, final long value) {
        sp.edit().putLong(key, value).apply();
    }

    /**
     * return long value in sp
     *
     * @param key The key of sp.
     * @return the value of sp
     */
    public long getLong(final String key) {
        // Returns -1 for a missing key, which cannot be told apart from a stored -1 without
        // contains.
        return getLong(key, -1L);
    }

    /**
     * return long value in sp
     *
     * @param key          The key of sp.
     * @param defaultValue The default value if the sp doesn't exist.
     * @return the value of sp
     */
    public long getLong(final String key, final long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    /**
     * put float value in sp
     *
     * @param key   The key of sp.
     * @param value The value of sp.
     */
    public void put(final String key, final float value) {
        sp.edit().putFloat(key, value).apply();
    }

    /**
     * return float value in sp
     *
     * @param key The key of sp.
     * @return the value of sp
     */
    public float getFloat(final String key) {
        // Returns -1 for a missing key, which cannot be told apart from a stored -1 without
        // contains.
        return getFloat(key, -1f);
    }

    /**
     * return float value in sp
     *
     * @param key          The key of sp.
     * @param defaultValue The default value if the sp doesn't exist.
     * @return the value of sp
     */
    public float getFloat(final String key, final float defaultValue) {
        return sp.getFloat(key, defaultValue);
    }

    /**
     * put boolean value in sp
     *
     * @param key   The key of sp.
     * @param value The value of sp.
     */
    public void put(final String key, final boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * return boolean value in sp
     *
     * @param key The key of sp.
     * @return the value of sp
     */
    public boolean getBoolean(final String key) {
        return getBoolean(key, false);
    }

    /**
     * return boolean value in sp
     *
     * @param key          The key of sp.
     * @param defaultValue The default value if the sp doesn't exist.
     * @return the value of sp
     */
    public boolean getBoolean(final String key, final boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    /**
     * put stringSet value in sp
     *
     * @param key   The key of sp.
     * @param value The value of sp.
     */
    public void put(final String key, final Set<String> value) {
        sp.edit().putStringSet(key, value).apply();
    }

    /**
     * return stringSet value in sp
     *
     * @param key The key of sp.
     * @return the value of sp
     */
    public Set<String> getStringSet(final String key) {
        // The default is an immutable empty set, so callers must not add to the result.
        return getStringSet(key, Collections.<String>emptySet());
    }

    /**
     * return stringSet value in sp
     *
     * @param key          The key of sp.
     * @param defaultValue The default value if the sp doesn't exist.
     * @return the value of sp
     */
    public Set<String> getStringSet(final String key, final Set<String> defaultValue) {
        // The returned set must not be modified; copy it before changing it and store the copy
        // with put.
        return sp.getStringSet(key, defaultValue);
    }

    /**
     * return all values in sp
     *
     * @return all values in sp
     */
    public Map<String, ?> getAll() {
        return sp.getAll();
    }

    /**
     * remove value in sp
     *
     * @param key The key of sp.
     */
    public void remove(final String key) {
        sp.edit().remove(key).apply();
    }

    /**
     * return whether sp contains the preference.
     *
     * @param key key of sp.
     * @return true to sp contains preference, false otherwise.
     */
    public boolean contains(final String key) {
        return sp.contains(key);
    }

    /**
     * clear all value in sp
     */
    public void clear() {
        // Clears only this instance's file, not the other cached names.
        sp.edit().clear().apply();
    }

    /**
     * Null counts as blank, as do strings made only of characters Character.isWhitespace accepts.
     * For example, "  " is blank and " a" is not.
     */
    private static boolean isSpace(String s) {
        if (s == null) return true;
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
