package com.ralvovo.imagephotogallery;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Holds the listener that ActivityLayoutRunnable reports layouts to.
 */
public class ResizeHost extends Binder implements IInterface {
    public ResizeListener listener;

    @Override
    public IBinder asBinder() {
        return this;
    }
}
