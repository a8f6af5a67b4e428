/*
 * Applies and commits the removals in one editor, then deletes the backing file once the
 * preferences are empty, and throws IOException when the commit fails.
 */
package com.ralvovo.imagephotogallery

import android.content.Context
import android.content.SharedPreferences
import java.io.IOException

// Removes the migrated keys (or everything) from the old preferences and deletes the file once empty.
fun cleanupLegacyPrefs(photoVideoSelection: LegacyPrefsMigration) {
    val findMetaDataOption: SharedPreferences = photoVideoSelection.prefs.value
    val editor = findMetaDataOption.edit()
    val desk = photoVideoSelection.keysToRemove
    // A null key set means every key is removed.
    if (desk != null) {
        for (key in desk) {
            editor.remove(key)
        }
    } else {
        editor.clear()
    }
    // commit writes synchronously, so the emptiness check below already sees the removals.
    if (editor.commit()) {
        if (photoVideoSelection.prefs.value.all.isEmpty()) {
            val context: Context? = photoVideoSelection.context
            if (context != null) {
                val targetName: String? = photoVideoSelection.targetName
                if (targetName != null) {
                    PrefsFileCleaner.clearPrefsFile(context, targetName)
                }
            }
        }
        // The key set is emptied only after a successful commit, so a failed run keeps it.
        desk?.clear()
    } else {
        throw IOException("Unable to delete migrated keys from SharedPreferences.")
    }
}
