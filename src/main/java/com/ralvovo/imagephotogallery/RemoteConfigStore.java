package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The remote config's settings and fetch metadata, kept in one preferences file. Writers hold
 * lock.
 */
public class RemoteConfigStore {
    public final Object lock = new Object();
    public final SharedPreferences prefs;

    public RemoteConfigStore(Context context) {
        this.prefs = context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE);
    }
}
