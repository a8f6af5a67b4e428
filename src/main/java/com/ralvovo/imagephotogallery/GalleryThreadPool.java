/*
 * Thread pool with no added behavior; the constructor passes core size, maximum size, keep-alive
 * time, unit and queue straight to ThreadPoolExecutor.
 */
package com.ralvovo.imagephotogallery;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class GalleryThreadPool extends ThreadPoolExecutor {
    public GalleryThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue queue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, queue);
    }
}
