/*
 * Abstract Toast subclass whose constructor gives Toast a null context, plus a zero mode constant.
 */
package com.ralvovo.imagephotogallery;

import android.widget.Toast;

public abstract class BaseToast extends Toast {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    protected BaseToast() {
        super(null);
    }



}
