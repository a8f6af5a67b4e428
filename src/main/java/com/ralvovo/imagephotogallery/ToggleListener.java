/*
 * A node that passes every handled event to its callback; isSticky reports the mutable enabled
 * flag and isInteractive reports the fixed dismissible flag.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;

public final class ToggleListener extends LayoutNode implements ContentDrawHandler {

    /**
     * enabled and callback are mutable, so an existing node can be updated in place.
     */
    public boolean enabled;
    public Function1 callback;
    public final boolean dismissible;

    @Override
    public boolean isInteractive() {
        return dismissible;
    }

    @Override
    public boolean isSticky() {
        return enabled;
    }

    public ToggleListener(boolean enabled, boolean dismissible, Function1 callback) {
        this.enabled = enabled;
        this.dismissible = dismissible;
        this.callback = callback;
    }

    @Override
    public void handleEvent(PropertySetter keyEvent) {
        callback.invoke(keyEvent);
    }
}
