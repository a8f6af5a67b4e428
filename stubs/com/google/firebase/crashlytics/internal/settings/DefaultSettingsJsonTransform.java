package com.google.firebase.crashlytics.internal.settings;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;

import org.json.JSONObject;

/**
 * Stand-in for the crash reporter's parser of unversioned settings (that SDK isn't served).
 */
public class DefaultSettingsJsonTransform implements SettingsJsonTransform {
    @Override
    public Settings parseSettings(CurrentTimeProvider clock, JSONObject json) {
        return SettingsJsonTransform.expiring(clock, json);
    }
}
