@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvovo.imagephotogallery

import androidx.datastore.preferences.core.MutablePreferences

/**
 * The transform must return MutablePreferences, or the cast throws ClassCastException.
 */
fun preferencesUpdateLambda(
    transform: suspend (MutablePreferences) -> Any?
): suspend (MutablePreferences) -> MutablePreferences = { preferences ->
    val updated = transform(preferences) as MutablePreferences
    // Sets the state flag of the transformed preferences before they are returned.
    // (MutablePreferences keeps that flag private; freeze() is what sets it.)
    updated.freeze()
    updated
}
