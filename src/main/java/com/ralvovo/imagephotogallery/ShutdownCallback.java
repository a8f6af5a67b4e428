/*
 * Wraps an emoji metadata loader callback so that the executor running the load is shut down once
 * the load reports either success or failure. Each method forwards to the delegate first.
 */
package com.ralvovo.imagephotogallery;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import java.util.concurrent.ThreadPoolExecutor;

public final class ShutdownCallback extends EmojiCompat.MetadataRepoLoaderCallback {
    public final EmojiCompat.MetadataRepoLoaderCallback delegate;
    public final ThreadPoolExecutor executor;

    public ShutdownCallback(EmojiCompat.MetadataRepoLoaderCallback operation, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = operation;
        this.executor = threadPoolExecutor;
    }

    @Override
    public final void onFailed(Throwable t) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        // The finally block shuts the executor down even when the delegate throws; shutdown lets
        // queued tasks finish but takes no new ones.
        try {
            this.delegate.onFailed(t);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }

    @Override
    public final void onLoaded(MetadataRepo result) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.onLoaded(result);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }
}
