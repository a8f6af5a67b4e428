/*
 * Provides one shared object-to-int map plus a factory that returns a fresh, separate map each
 * call.
 */
package com.ralvovo.imagephotogallery;

import androidx.collection.MutableObjectIntMap;

public abstract class SpecDefaults {

    public static final MutableObjectIntMap defaultSpec = new MutableObjectIntMap(0);

    public static final MutableObjectIntMap createSpec() {
        return new MutableObjectIntMap();
    }

}
