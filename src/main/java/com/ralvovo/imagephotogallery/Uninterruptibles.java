package com.ralvovo.imagephotogallery;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Waits on futures without giving up on interruption.
 */
public final class Uninterruptibles {
    private Uninterruptibles() {
    }

    /**
     * Waits for the future's value, retrying when interrupted; the thread's interrupt flag is set
     * again before returning if an interruption happened meanwhile.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
