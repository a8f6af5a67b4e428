package com.ralvovo.imagephotogallery;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/**
 * A queue of strings kept in SharedPreferences under one key, each entry followed by the separator.
 * TaskRunner kind 10 writes it back.
 */
public final class SharedPrefsQueue {
    public final SharedPreferences prefs;
    public final String key;
    public final String separator;
    public final ArrayDeque deque = new ArrayDeque();

    public SharedPrefsQueue(SharedPreferences prefs, String key, String separator) {
        this.prefs = prefs;
        this.key = key;
        this.separator = separator;
    }
}
