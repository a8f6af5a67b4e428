/*
 * Pairs a mutable map of entries with one separate value slot.
 */
package com.ralvovo.imagephotogallery;

import java.util.HashMap;

public final class KeyedStore {
    public final HashMap entries = new HashMap();

    public Object value = null;
}
