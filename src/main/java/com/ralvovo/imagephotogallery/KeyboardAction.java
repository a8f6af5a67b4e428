package com.ralvovo.imagephotogallery;

import android.view.View;

/**
 * Plain stand-in of a text-input service's command queue (a Compose internal): the view it serves,
 * the queued KeyboardRequests, the pending flush and what it acts through.
 */
public final class KeyboardAction {
    public final View view;
    public final IndexMap actions = new IndexMap(new Object[16]);
    public final Context context;
    public Runnable pending;

    public KeyboardAction(View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /** What the queue acts through: the input method (lazily), the view and the focus helper. */
    public static final class Context {
        public final kotlin.Lazy inputMethodLazy;
        public final View view;
        public final TaggedWrapper focusHelper;

        public Context(kotlin.Lazy inputMethodLazy, View view, TaggedWrapper focusHelper) {
            this.inputMethodLazy = inputMethodLazy;
            this.view = view;
            this.focusHelper = focusHelper;
        }
    }
}
