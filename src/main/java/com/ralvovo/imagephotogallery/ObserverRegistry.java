package com.ralvovo.imagephotogallery;

import java.util.LinkedHashSet;

public abstract class ObserverRegistry {

    /**
     * One set shared across the whole process. It keeps insertion order and holds each listener at
     * most once.
     */
    public static final LinkedHashSet listeners = new LinkedHashSet();

    /** Guards observers; every read and change of the list happens while holding it. */
    public static final Object lock = new Object();

    /** The write observers, called in the order they were added. */
    public static final java.util.ArrayList observers = new java.util.ArrayList();
}
