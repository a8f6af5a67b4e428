/*
 * Builds a TimedSample from a JSONObject and environment, possibly throwing JSONException.
 */
package com.ralvovo.imagephotogallery;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonElementParser {
    TimedSample parse(SettingsEnvironment environment, JSONObject jSONObject) throws JSONException;
}
