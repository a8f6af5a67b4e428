package com.ralvovo.imagephotogallery;

import android.content.Context;

import java.util.Locale;

/**
 * The app language as LocaleAwareActivity saves it: "key_language" in the "pref_language"
 * preferences, stored as Locale.toString(). Nothing saved yet reads as the default locale.
 */
public final class AdConstants {

    private AdConstants() {
    }

    public static Locale getLocale(Context context) {
        String stored = context.getSharedPreferences("pref_language", 0).getString("key_language", null);
        if (stored == null || stored.isEmpty()) {
            return Locale.getDefault();
        }
        String[] parts = stored.split("_");
        return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
    }

    public static Locale currentLocale(Context context) {
        return getLocale(context);
    }
}
