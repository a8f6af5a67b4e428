/*
 * Unregisters one back-press callback from its dispatcher when cancelled. The callback leaves the
 * dispatcher's callback deque and stops being the in-progress callback if it was. This handle is
 * dropped from the callback's own cancellable list, and the callback's enabled-changed hook is run
 * and then cleared.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function0;

/**
 * Removes the given callback from the dispatcher when {@link #cancel()} is called.
 */
public final class BackPressedCancellable implements Cancellable {

    public final BackPressedDispatcher dispatcher;
    public final BackPressedCallback callback;

    public BackPressedCancellable(BackPressedDispatcher dispatcher, BackPressedCallback onBackPressedCallback) {
        Preconditions2.checkNotNullParameter(onBackPressedCallback, "onBackPressedCallback");
        this.dispatcher = dispatcher;
        this.callback = onBackPressedCallback;
    }

    @Override
    public final void cancel() {
        BackPressedDispatcher dispatcher = this.dispatcher;
        CallbackDeque onBackPressedCallbacks = dispatcher.callbacks;
        BackPressedCallback onBackPressedCallback = callback;
        onBackPressedCallbacks.remove(onBackPressedCallback);
        // Only a dispatcher whose in-progress callback is this same callback is reset, so a
        // gesture owned by another callback is left alone.
        if (Preconditions2.areEqual(dispatcher.inProgressCallback, onBackPressedCallback)) {
            onBackPressedCallback.getClass();
            dispatcher.inProgressCallback = null;
        }
        onBackPressedCallback.cancellables.remove(this);
        FunctionBase cancellable = onBackPressedCallback.enabledChangedCallback;
        if (cancellable != null) {
            ((Function0) cancellable).invoke();
        }
        // Nulled after invoking, so a second cancel does not run the hook again.
        onBackPressedCallback.enabledChangedCallback = null;
    }
}
