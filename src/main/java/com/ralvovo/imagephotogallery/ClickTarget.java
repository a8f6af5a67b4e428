package com.ralvovo.imagephotogallery;

/**
 * A click target whose clicks go to its handler (ClickAdapter kind 6).
 */
public final class ClickTarget {
    /**
     * Runs the action of one click.
     */
    public interface Handler {
        void handleClick();
    }

    public final Handler handler;

    public ClickTarget(Handler handler) {
        this.handler = handler;
    }
}
