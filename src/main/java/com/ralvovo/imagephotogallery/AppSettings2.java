package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The theme setting as some screens name it: the same "Theme_80" value and preferences as
 * ThemePrefs (one place for theme state). init must run before preferences, prefs or editor are read.
 */
public final class AppSettings2 {
    public static SharedPreferences preferences;
    public static SharedPreferences prefs;
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences.Editor editor;
    public static int themeMode = 2;
    public static int theme = 2;

    private AppSettings2() {
    }

    public static void init(Context context) {
        if (ThemePrefs.preferences == null) {
            ThemePrefs.init(context.getApplicationContext());
        }
        preferences = prefs = sharedPreferences = ThemePrefs.preferences;
        editor = ThemePrefs.editor;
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
