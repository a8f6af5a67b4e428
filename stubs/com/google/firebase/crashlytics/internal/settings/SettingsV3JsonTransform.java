package com.google.firebase.crashlytics.internal.settings;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;

import org.json.JSONObject;

/**
 * Stand-in for the crash reporter's parser of version 3 settings (that SDK isn't served).
 */
public class SettingsV3JsonTransform implements SettingsJsonTransform {
    @Override
    public Settings parseSettings(CurrentTimeProvider clock, JSONObject json) {
        return SettingsJsonTransform.expiring(clock, json);
    }
}
