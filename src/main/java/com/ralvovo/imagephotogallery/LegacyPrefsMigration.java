package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

import kotlin.Lazy;

/**
 * One move of keys out of an old SharedPreferences file: the file (opened lazily), the keys still
 * to remove from it (null means all of them), and the context and file name used to delete the
 * file once it is empty (see cleanupLegacyPrefs).
 */
public final class LegacyPrefsMigration {
    public final Lazy<SharedPreferences> prefs;
    public final Set<String> keysToRemove;
    public final Context context;
    public final String targetName;

    public LegacyPrefsMigration(Lazy<SharedPreferences> prefs, Set<String> keysToRemove, Context context, String targetName) {
        this.prefs = prefs;
        this.keysToRemove = keysToRemove;
        this.context = context;
        this.targetName = targetName;
    }
}
