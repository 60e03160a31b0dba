/*
 * Wraps two private SharedPreferences files behind typed getters and setters. loginProvider and
 * cacheProvider each build a new wrapper for their file name. Android keeps one SharedPreferences
 * instance per name, so separate wrappers for the same file share its values.
 */
package engage.gowork.visitormanagement.utils;

import android.content.Context;
import android.content.SharedPreferences;

import engage.gowork.visitormanagement.VMApplication;

/**
 * Two preference files: login (device and visitor state) and cache. A missing string reads as "".
 */
public class SharedPrefsUtils {

    private static final String LOGIN_PREFS = "vm_login_prefs";
    private static final String CACHE_PREFS = "vm_cache_prefs";

    private final SharedPreferences preferences;

    private SharedPrefsUtils(String name) {
        preferences = VMApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPrefsUtils loginProvider() {
        return new SharedPrefsUtils(LOGIN_PREFS);
    }

    public static SharedPrefsUtils cacheProvider() {
        return new SharedPrefsUtils(CACHE_PREFS);
    }

    public String getStringPreference(String key) {
        return preferences.getString(key, "");
    }

    /** A null value removes the key. */
    public void setStringPreference(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public int getIntegerPreference(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void setIntegerPreference(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public boolean getBooleanPreference(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void setBooleanPreference(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Empties only this wrapper's file; the other file is untouched.
     */
    public void clear() {
        preferences.edit().clear().apply();
    }
}
