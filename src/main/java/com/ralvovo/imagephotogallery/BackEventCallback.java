/*
 * Reacts to back events for a BackCallbackOwner, and mode picks the behaviour. Mode 0 finds the
 * topmost enabled callback in host.callbacks, cancels any callback already active, and stores the
 * one found as host.activeCallback. Every other mode searches only when nothing is active and
 * changes no state. Both paths reject a null event and return Unit.
 */
package com.ralvovo.imagephotogallery;

import java.util.ListIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BackEventCallback extends Lambda implements Function1 {
    public final int mode;
    public final BackCallbackOwner host;

    public BackEventCallback(BackCallbackOwner host, int mode) {
        super(1);
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object invoke(Object event) {
        // Mode is fixed at construction, so one instance always takes the same branch.
        switch (mode) {
            case 0: {
                Preconditions2.checkNotNullParameter((BackEvent) event, "backEvent");
                BackCallbackOwner host = this.host;
                CallbackStack callbackList = host.callbacks;
                // Starting at size() and walking with previous() visits the most recently added
                // callback first, so the last-added enabled callback wins; example: callbacks [A
                // enabled, B disabled] yields A.
                ListIterator iterator = callbackList.listIterator(callbackList.size());
                Object candidate = null;
                while (true) {
                    if (!iterator.hasPrevious()) {
                        // An empty list or one with no enabled callback leaves null, which then
                        // clears activeCallback below.
                        candidate = null;
                        break;
                    }
                    candidate = iterator.previous();
                    if ((((LazyCallbackBase) candidate).enabled)) {
                        break;
                    }
                }
                LazyCallbackBase callback = (LazyCallbackBase) candidate;
                // The old active callback is cancelled before it is replaced, so two callbacks
                // never stay active at once.
                if (host.activeCallback != null) {
                    host.cancelActive();
                }
                host.activeCallback = callback;
                return Unit.INSTANCE;
            }
            default: {
                Preconditions2.checkNotNullParameter((BackEvent) event, "backEvent");
                BackCallbackOwner host = this.host;
                // When a callback is already active, this mode returns at once without reading the
                // list.
                if (host.activeCallback == null) {
                    CallbackStack callbackList = host.callbacks;
                    ListIterator iterator = callbackList.listIterator(callbackList.size());
                    Object candidate;
                    // Looks up the topmost enabled callback; the result is not used here.
                    while (true) {
                        if (iterator.hasPrevious()) {
                            candidate = iterator.previous();
                            if (!((LazyCallbackBase) candidate).enabled) {
                                continue;
                            }
                        } else {
                            candidate = null;
                        }
                        break;
                    }
                    LazyCallbackBase callback = (LazyCallbackBase) candidate;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
