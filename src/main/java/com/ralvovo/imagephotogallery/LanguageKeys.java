package com.ralvovo.imagephotogallery;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Key/value pairs kept for one session and written out through a listener. The mark on cacheRef
 * means changes not yet sent; TaskRunner kind 15 sends them.
 */
public final class LanguageKeys {
    public final AtomicReference pendingRef = new AtomicReference();
    public final AtomicMarkableReference cacheRef = new AtomicMarkableReference(new Cache(), false);
    public final Listener listener;
    public final String locale;

    public LanguageKeys(Listener listener, String locale) {
        this.listener = listener;
        this.locale = locale;
    }

    public static final class Cache {
        public final Map entries = new HashMap();
    }

    /** Receives a snapshot of the pairs under its key. */
    public interface Listener {
        void notifyChanged(Map snapshot, String locale);
    }
}
