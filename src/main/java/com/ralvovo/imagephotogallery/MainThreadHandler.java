/*
 * Gives all callers one shared Handler bound to the main Looper.
 */
package com.ralvovo.imagephotogallery;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadHandler {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

}
