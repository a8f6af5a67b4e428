/*
 * Pairs a Context with a string key. The static instanceCache map is created once when the class
 * loads and is shared by every instance.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;

import java.util.HashMap;

public final class ContextCache
{
    public static final HashMap instanceCache;
    public final Context context;
    public final String cacheKey;
    static {
        instanceCache = new HashMap();
    }

    public ContextCache(final Context context, final String cacheKey) {
        this.context = context;
        this.cacheKey = cacheKey;
    }
}
