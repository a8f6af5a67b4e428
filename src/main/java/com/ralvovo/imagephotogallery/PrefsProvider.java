package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

/**
 * The private gallery's stored lock: password (private_pw) and the reset question and answer
 * (reset_que, reset_ans). One store per process; prefs and preferences are the same
 * SharedPreferences. Other instances only carry the activity they were made for, told apart by
 * kind.
 */
public final class PrefsProvider implements Marker6 {
    public static PrefsProvider instance;

    public final int kind;
    public Object activity;
    public Object preferences;
    public Object prefs;
    public String name;
    public Bundle bundle;

    private PrefsProvider(Context context) {
        this.kind = 0;
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("private_gallery", Context.MODE_PRIVATE);
        this.preferences = sharedPreferences;
        this.prefs = sharedPreferences;
    }

    public PrefsProvider(Object activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public PrefsProvider(String name, int kind) {
        this.kind = kind;
        this.name = name;
    }

    /**
     * Kind 1: the notification fields of a pushed message, read from the message's bundle.
     */
    public PrefsProvider(Bundle bundle) {
        this.kind = 1;
        this.bundle = bundle;
    }

    /**
     * Whether the message bundle carries a notification: its "e" flag is "1" under the current
     * key prefix (gcm.n.) or the old one (gcm.notification.).
     */
    public static boolean isValid(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.notification.e"));
    }

    public static synchronized PrefsProvider getInstance(Context context) {
        if (instance == null) {
            instance = new PrefsProvider(context);
        }
        return instance;
    }

    public static PrefsProvider forContext(Context context) {
        return getInstance(context);
    }

    public static SharedPreferences getPrefs(Context context) {
        return (SharedPreferences) getInstance(context).preferences;
    }
}
