package com.ralvovo.imagephotogallery;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Process-wide one-time start flag: false until the first start claims it.
 */
public final class StartupFlags {
    public static final AtomicBoolean started = new AtomicBoolean(false);
}
