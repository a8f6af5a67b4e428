package com.ralvovo.imagephotogallery;

import java.util.ArrayList;
import java.util.List;

/**
 * Either forwards an event to a render callback or notifies a list of init callbacks.
 */
public final class CallbackRunnable implements Runnable {
    /**
     * 0 selects the render-callback form and 1 the init-callback form; run dispatches on it.
     */
    public final int kind;

    public final Object target;
    public final int event;

    public CallbackRunnable(ComposableFunctions renderCallback, int event) {
        kind = 0;
        this.target = renderCallback;
        this.event = event;
    }

    public CallbackRunnable(List<InitCallback> callbacks, int event, Throwable error) {
        kind = 1;
        ArgumentChecks.requireNonNull(callbacks, "initCallbacks cannot be null");
        // Copied, so later changes to the caller's list do not change who is notified.
        ArrayList<InitCallback> initCallbacks = new ArrayList<>(callbacks);
        this.target = initCallbacks;
        this.event = event;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                ComposableFunctions renderCallback = (ComposableFunctions) this.target;
                renderCallback.invokeEvent(this.event);
                return;
            }
            // Any kind other than 0 is treated as the init-callback list.
            default: {
                ArrayList<InitCallback> initCallbacks = (ArrayList) this.target;
                int callbackCount = initCallbacks.size();
                // Event 1 reports success to every callback. Any other value reports failure to
                // all of them.
                if (this.event != 1) {
                    for(int i = 0; i < callbackCount; ++i) {
                        ((InitCallback)initCallbacks.get(i)).onFailed();
                    }
                } else {
                    for(int i = 0; i < callbackCount; ++i) {
                        ((InitCallback)initCallbacks.get(i)).onInitialized();
                    }
                }
            }
        }
    }
}
