/*
 * Wraps one private SharedPreferences file for the app's string and boolean settings. Writes go
 * through apply. Strings read as empty when unset, and booleans read as the caller's default when
 * unset. Every factory call builds a new wrapper over the same file.
 */
package com.melredor.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings and session (IS_LOGIN, USER_ID, DEVICE_TOKEN, ...), in one
 * SharedPreferences file.
 */
public final class AppPreferences {

    private static final String fileName = "melredor_prefs";

    private final SharedPreferences preferences;

    private AppPreferences(Context context) {
        // The application context is used so that the wrapper never holds on to an activity;
        // MODE_PRIVATE keeps the file to this app.
        preferences = context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static AppPreferences getAppPreferences(Context context) {
        // Returns a new object on each call; since Android hands back the same SharedPreferences
        // for the same file name, values written through one wrapper are seen by all.
        return new AppPreferences(context);
    }

    public static AppPreferences create(Context context) {
        return getAppPreferences(context);
    }

    public void putString(String key, String value) {
        // apply makes the value readable at once and writes it to disk in the background, so a
        // process kill right after can lose it.
        preferences.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /** An unset key reads as "". */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void clear() {
        // Removes every key in the file, the session and settings alike.
        preferences.edit().clear().apply();
    }
}
