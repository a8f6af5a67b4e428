package com.ralvovo.imagephotogallery;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.util.Map;
import java.util.Set;

/**
 * The heartbeat store's preference keys: the last stored date, the stored count, and one string
 * set per user agent holding the dates it was seen on.
 */
public final class Key2 {
    public static final Preferences.Key CURRENT = PreferencesKeys.stringKey("last-used-date");
    public static final Preferences.Key COUNTER = PreferencesKeys.longKey("fire-count");

    /**
     * The stored value, or defaultValue when the key is absent.
     */
    public static Object get(Preferences preferences, Preferences.Key key, Object defaultValue) {
        Object value = preferences.get(key);
        return value != null ? value : defaultValue;
    }

    /**
     * The user-agent set key whose dates include date, or null.
     */
    public Preferences.Key findKey(MutablePreferences preferences, String date) {
        for (Map.Entry<Preferences.Key<?>, Object> entry : preferences.asMap().entrySet()) {
            if (entry.getValue() instanceof Set && ((Set) entry.getValue()).contains(date)) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * Drops date from the user-agent set holding it; an emptied set is removed.
     */
    public void evict(MutablePreferences preferences, String date) {
        Preferences.Key key = findKey(preferences, date);
        if (key == null) {
            return;
        }
        java.util.HashSet dates = new java.util.HashSet((Set) preferences.get(key));
        dates.remove(date);
        if (dates.isEmpty()) {
            preferences.remove(key);
        } else {
            preferences.set(key, dates);
        }
    }
}
