package com.ralvovo.imagephotogallery;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/**
 * Preference-backed store of stamped sets: formatTime gives the stamp of a moment,
 * counterKey holds how many sets were kept by the last clean-up.
 */
public abstract class CacheStore {
    public static final Preferences.Key<Long> counterKey = PreferencesKeys.longKey("count");

    public abstract String formatTime(long timeMillis);
}
