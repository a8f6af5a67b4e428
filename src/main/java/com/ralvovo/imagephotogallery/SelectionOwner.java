package com.ralvovo.imagephotogallery;

import android.view.Menu;
import kotlin.jvm.functions.Function0;

/**
 * Plain stand-in of the text-selection toolbar owner (a later Compose foundation's than the served
 * 1.8.0), with only what SelectionActionModeCallback uses: the toolbar session it closes when the
 * action mode ends, the content bounds (contentRect gives a Rect2) and the menu filler, which tells
 * whether the menu holds anything.
 */
public abstract class SelectionOwner {
    public Session session;
    public Function0 contentRect;

    public abstract boolean populateMenu(Menu menu);

    /** The open toolbar session. */
    public interface Session {
        void close();
    }
}
