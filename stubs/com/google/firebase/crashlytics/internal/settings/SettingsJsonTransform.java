package com.google.firebase.crashlytics.internal.settings;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the crash reporter's settings parser of one JSON version (that SDK isn't served).
 */
public interface SettingsJsonTransform {
    Settings parseSettings(CurrentTimeProvider clock, JSONObject json) throws JSONException;

    /**
     * A stored expiry wins; otherwise the settings live cache_duration seconds (default one hour).
     */
    static Settings expiring(CurrentTimeProvider clock, JSONObject json) {
        long expiresAt = json.has("expires_at") ? json.optLong("expires_at")
                : clock.getCurrentTimeMillis() + json.optInt("cache_duration", 3600) * 1000L;
        return new Settings(expiresAt);
    }
}
