/*
 * Undoes one registration, picked by kind: kind 0 removes a pending callback from a scheduler's
 * handler, and any other kind detaches a listener from the file observer shared for a path. The
 * meaning of both objects depends on kind, so they must be passed in the matching order.
 */
package com.ralvovo.imagephotogallery;

import java.util.LinkedHashMap;

public final class DisposableAction implements Disposable3 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * For kind 0, obj must be the scheduler and obj2 the callback. For other kinds, obj must be
     * the path string and obj2 the listener, or the casts fail.
     */
    public DisposableAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                ((CallbackScheduler) this.first).handler.removeCallbacks((TimeoutCoroutine) this.second);
                return;
            default:
                String str = (String) this.first;
                LambdaAdapter lambdaAdapter = (LambdaAdapter) this.second;
                // The shared lock makes the map lookup, listener removal and cleanup one step for
                // code that also holds it. Example: with two listeners on a path, the first
                // dispose keeps the watcher and the second stops it. An unknown path does nothing.
                synchronized (SharedFileObserver.LOCK) {
                    LinkedHashMap linkedHashMap = SharedFileObserver.observers;
                    SharedFileObserver observer = (SharedFileObserver) linkedHashMap.get(str);
                    if (observer != null) {
                        observer.listeners.remove(lambdaAdapter);
                        // Stop watching once the last listener for this path is gone.
                        if (observer.listeners.isEmpty()) {
                            linkedHashMap.remove(str);
                            observer.stopWatching();
                        }
                    }
                }
                return;
        }
    }
}
