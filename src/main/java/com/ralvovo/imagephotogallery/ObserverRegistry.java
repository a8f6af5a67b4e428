package com.ralvovo.imagephotogallery;

import java.util.LinkedHashSet;

public abstract class ObserverRegistry {

    /**
     * One set shared across the whole process. It keeps insertion order and holds each listener at
     * most once.
     */
    public static final LinkedHashSet listeners = new LinkedHashSet();
}
