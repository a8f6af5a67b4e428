package com.ralvovo.imagephotogallery;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide list of registered callbacks. It is replaced, not changed in place, under lock, so
 * readers can iterate a snapshot.
 */
public final class CallbackRegistry {
    public static final Object lock = new Object();
    public static List callbacks = new ArrayList();

    private CallbackRegistry() {
    }
}
