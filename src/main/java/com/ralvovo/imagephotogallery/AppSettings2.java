package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The theme setting: the stored "Theme_80" value (0 light, 1 dark, 2 follow the system) and the
 * preferences it is kept in. init must run before preferences, prefs or editor are read.
 */
public final class AppSettings2 {
    public static SharedPreferences preferences;
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;
    public static int themeMode = 2;
    public static int theme = 2;

    private AppSettings2() {
    }

    public static void init(Context context) {
        if (preferences == null) {
            SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("theme", Context.MODE_PRIVATE);
            preferences = sharedPreferences;
            prefs = sharedPreferences;
            editor = sharedPreferences.edit();
        }
    }

    public static void initPreferences(Context context) {
        init(context);
    }

    public static void initActivity(Context context) {
        init(context);
    }

    public static void applyTheme(Context context) {
        init(context);
    }

    public static void applySettings(Context context) {
        init(context);
    }
}
