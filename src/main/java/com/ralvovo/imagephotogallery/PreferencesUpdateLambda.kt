package com.ralvovo.imagephotogallery

import java.util.concurrent.atomic.AtomicBoolean

/**
 * The transform must return MutablePreferences, or the cast throws ClassCastException.
 */
fun preferencesUpdateLambda(
    transform: suspend (MutablePreferences) -> Any?
): suspend (MutablePreferences) -> MutablePreferences = { preferences ->
    val updated = transform(preferences) as MutablePreferences
    // Sets the state flag of the transformed preferences before they are returned.
    (updated.stateFlag.value as AtomicBoolean).set(true)
    updated
}
