/*
 * Listener with a per-event hook taking constraint and event data, and a completion hook.
 */
package com.ralvovo.imagephotogallery;

public interface Callback2 {
    void onFinish();

    void onEvent(ConstraintHolder constraintHolder, EventData eventData);
}
