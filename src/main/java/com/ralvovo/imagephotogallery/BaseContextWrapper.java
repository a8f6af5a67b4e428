/*
 * Abstract ContextWrapper base built with no wrapped context, plus a static check of whether a
 * context's Resources are a SharedBase.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * ContextWrapper 包装基类
 */
public abstract class BaseContextWrapper extends ContextWrapper {

    public static final Object sentinel = null;
    /**
     * The wrapped base context starts out null.
     */
    protected BaseContextWrapper() { super((Context) null); }

    public static void checkResources(final Context context) {
        if (!(context.getResources() instanceof SharedBase)) {
            context.getResources();
            int flags = android.os.Build.VERSION.SDK_INT;
        }
    }
}
