package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's view settings, read from PreferenceStore's default preferences: album and media sort
 * ("key_pref_sort_type", "key_pref_sort_type_media": NAME 1, DATE 2, DATE_TAKEN 3), album layout
 * ("key_pref_album_type": LIST 1, GRID 2), photo and album columns, trash and reminder switches.
 * The one instance is made by the application, which also stores the screen's long and short side.
 */
public final class AppSettings {
    public static AppSettings instance;

    public Context context;
    public int longSide;
    public int shortSide;

    private static SharedPreferences prefs() {
        return (SharedPreferences) PreferenceStore.instance.preferences;
    }

    /** The stored sort name as ViewStateUtils.sortOrdinalFromName reads it. */
    private static int sortOrdinal(String name) {
        switch (name) {
            case "NAME":
                return 1;
            case "DATE_TAKEN":
                return 3;
            default:
                return 2;
        }
    }

    /** Album sort type; DATE when none was chosen. */
    public static int getSortType() {
        return sortOrdinal(prefs().getString("key_pref_sort_type", "DATE"));
    }

    /** Sort type of the photos in an album, also the way they are grouped by date; DATE by default. */
    public static int getMediaSortType() {
        return sortOrdinal(prefs().getString("key_pref_sort_type_media", "DATE"));
    }

    /** Album list layout: 1 list, 2 grid (the default). */
    public static int getAlbumType() {
        return "LIST".equals(prefs().getString("key_pref_album_type", "GRID")) ? 1 : 2;
    }

    /** Whether deleted items go to the trash first (on unless turned off in the settings). */
    public static boolean isTrashEnabled() {
        return prefs().getBoolean("key_pref_trash", true);
    }

    /** Whether the daily reminder alarm is set at start. */
    public static boolean isReminderEnabled() {
        return prefs().getBoolean("key_pref_reminder", true);
    }

    /** Saved portrait column count of the photo grid; col2 by default. */
    public int getBaseColumns() {
        return prefs().getInt("key_pref_column", context.getResources().getInteger(R.integer.col2));
    }

    /** Saved portrait column count of the album grid; col_album2 by default. */
    public int getColumnCount() {
        return prefs().getInt("key_pref_column_album", context.getResources().getInteger(R.integer.col_album2));
    }
}
