/*
 * Holds a SharedPreferences instance with a set of keys; prefs must be non-null, while keys is not
 * checked.
 */
package com.ralvovo.imagephotogallery;

import android.content.SharedPreferences;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class PrefsStore {
    public final Set keys;
    public final SharedPreferences prefs;

    public PrefsStore(SharedPreferences prefs, Set keys) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.prefs = prefs;
        this.keys = keys;
    }
}
