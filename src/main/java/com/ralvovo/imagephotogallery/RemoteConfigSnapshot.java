/*
 * Plain mutable holder for JSON arrays and objects plus a Date and a long, with no behavior; its
 * fields start out null or 0.
 */
package com.ralvovo.imagephotogallery;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RemoteConfigSnapshot {
    public JSONArray entriesArray;
    public Date fetchTime;
    public long expiryMillis;
    public JSONArray items;
    public JSONObject configJson;
    public JSONObject metadata;

    public RemoteConfigSnapshot() {
    }
}
