package com.ralvovo.imagephotogallery;

import android.content.SharedPreferences;
import android.view.View;

import java.util.BitSet;

/**
 * The default SharedPreferences of the app (sort types, hidden albums, rating time): prefs and
 * preferences are the same store, set once in the application. Instances made from a view only
 * carry that view for the window controllers.
 */
public final class PreferenceStore {
    public static PreferenceStore instance;

    public Object prefs;
    public Object preferences;
    public Object editor;
    public Object wrapper;
    public View view;
    public BitSet bits;

    public PreferenceStore() {
    }

    public PreferenceStore(View view) {
        this.view = view;
    }

    public PreferenceStore(BitSet bits) {
        this.bits = bits;
    }
}
