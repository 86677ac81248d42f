/*
 * Wraps one private SharedPreferences file. The constructor opens the file by name, getString
 * returns def when the key is absent, and putString commits through apply(), which writes to disk
 * asynchronously.
 */
package com.example.videoalbum.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Strings kept in one named preferences file.
 */
public class PrefsHelper {

    private final SharedPreferences prefs;

    public PrefsHelper(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
