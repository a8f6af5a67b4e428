package com.google.firebase.crashlytics.internal.settings;

import com.google.firebase.crashlytics.internal.network.HttpGetRequest;

import java.util.HashMap;

/**
 * Stand-in for the crash reporter's settings call (that SDK isn't served): its url and how a
 * request is filled in.
 */
public class DefaultSettingsSpiCall {
    public final String url;

    public DefaultSettingsSpiCall(String url) {
        this.url = url;
    }

    public static HashMap<String, String> buildQueryParams(SettingsRequest request) {
        HashMap<String, String> params = new HashMap<>();
        if (request.instanceId != null) {
            params.put("instance", request.instanceId);
        }
        return params;
    }

    public static void applyHeaders(HttpGetRequest request, SettingsRequest settings) {
        if (settings.googleAppId != null) {
            request.headers.put("X-CRASHLYTICS-GOOGLE-APP-ID", settings.googleAppId);
        }
    }
}
