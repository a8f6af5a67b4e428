package com.ralvovo.imagephotogallery;

import android.os.Handler;
import android.os.Looper;

import kotlin.Lazy;
import kotlin.LazyKt;

/** A main-thread Handler, made on first use and shared. */
public final class MainHandlerHolder {
    public static final Lazy lazyHandler = LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));

    private MainHandlerHolder() {
    }
}
