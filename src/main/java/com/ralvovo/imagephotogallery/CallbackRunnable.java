/*
 * Wraps one deferred callback dispatch in a Runnable, with the constructor choosing the branch
 * through kind. Kind 0 stores a font request callback and reports event to it as a failure reason.
 * Kind 1 stores a copy of the init callback list, then on run calls onInitialized on each callback
 * when event is 1 and onFailed with error otherwise. Callers fix the event and error when they
 * build the runnable, and nothing runs until run is called.
 */
package com.ralvovo.imagephotogallery;

import androidx.core.provider.FontsContractCompat;
import androidx.core.util.Preconditions;
import androidx.emoji2.text.EmojiCompat.InitCallback;
import java.util.ArrayList;
import java.util.List;

/**
 * Either forwards an event to a render callback or notifies a list of init callbacks.
 */
public final class CallbackRunnable implements Runnable {
    /**
     * 0 selects the font callback branch; every other value takes the default branch.
     */
    public final int kind;

    /**
     * Holds a FontRequestCallback when kind is 0 and an ArrayList of InitCallback when kind is 1.
     */
    public final Object target;
    public final int event;
    public final Throwable error;

    /**
     * error stays null because this branch passes only event.
     */
    public CallbackRunnable(FontsContractCompat.FontRequestCallback renderCallback, int event) {
        kind = 0;
        this.target = renderCallback;
        this.event = event;
        this.error = null;
    }

    public CallbackRunnable(List<InitCallback> callbacks, int event, Throwable error) {
        kind = 1;
        Preconditions.checkNotNull(callbacks, "initCallbacks cannot be null");
        // The list is copied, so callbacks the caller adds or removes afterward do not change who
        // is notified.
        ArrayList<InitCallback> initCallbacks = new ArrayList<>(callbacks);
        this.target = initCallbacks;
        this.event = event;
        this.error = error;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                FontsContractCompat.FontRequestCallback renderCallback = (FontsContractCompat.FontRequestCallback) this.target;
                renderCallback.onTypefaceRequestFailed(this.event);
                return;
            }
            default: {
                ArrayList<InitCallback> initCallbacks = (ArrayList) this.target;
                int callbackCount = initCallbacks.size();
                // Only event 1 counts as success; any other value, such as 0 or 2, calls onFailed
                // with error, which may be null.
                if (this.event != 1) {
                    for(int i = 0; i < callbackCount; ++i) {
                        initCallbacks.get(i).onFailed(this.error);
                    }
                } else {
                    for(int i = 0; i < callbackCount; ++i) {
                        initCallbacks.get(i).onInitialized();
                    }
                }
            }
        }
    }
}
