package com.ralvovo.imagephotogallery;

public abstract class DispatcherHolder {
    /**
     * Key created once at class load with LocalDefaultSupplier.DEFAULT as its default.
     */
    public static final CompositionLocalKey defaultDispatcher = new CompositionLocalKey(LocalDefaultSupplier.DEFAULT);
}
