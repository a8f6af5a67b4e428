package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

/**
 * Stand-in for Remote Config's stored config (that SDK isn't served): the JSON it was read from.
 */
public class ConfigContainer {
    public final JSONObject json;

    private ConfigContainer(JSONObject json) {
        this.json = json;
    }

    public static ConfigContainer copyOf(JSONObject json) {
        return new ConfigContainer(json);
    }
}
