/*
 * Exposes one shared instance through INSTANCE and has no other members.
 */
package com.ralvovo.imagephotogallery;

public final class CoroutineDispatcherHolder {
    public static final CoroutineDispatcherHolder INSTANCE = new CoroutineDispatcherHolder();
}
