package com.ralvovo.imagephotogallery;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Messaging topic operations (subscribe or unsubscribe) waiting to be synced with the messaging
 * service. This build has no messaging service, so a scheduled sync only marks itself scheduled
 * and the operations stay queued.
 */
public final class TopicSyncer {
    public final Queue<String> pendingOperations = new ConcurrentLinkedQueue<>();
    public boolean syncScheduled;

    public synchronized void scheduleSync(long delaySeconds) {
        syncScheduled = true;
    }
}
