package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;

/**
 * Per-screen ad slot registry built by the app class. Screens call load under their class name
 * from showAd and unregister the same key in onDestroy. Plain stand-in: the ad SDK is a
 * stand-in too, so load only records the screen and its slot values; nothing is shown.
 */
public final class MediaLoader {
    public static MediaLoader instance;

    /** Screen class name to the activity that asked for its slot. */
    public HashMap items;
    /** Screen class name to the two slot values given with load. */
    public HashMap indexes;
    public Context context;

    public void load(String key, Object listener, int first, int second, Activity activity) {
        items.put(key, activity);
        indexes.put(key, new int[]{first, second});
    }

    public void unregister(String key) {
        items.remove(key);
        indexes.remove(key);
    }
}
