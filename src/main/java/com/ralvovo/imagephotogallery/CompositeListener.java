/*
 * Fans one event out to every listener in array order; an exception from one listener stops
 * delivery to the listeners after it.
 */
package com.ralvovo.imagephotogallery;

public final class CompositeListener implements DispatchListener {
    public final DispatchListener[] listeners;

    public CompositeListener(DispatchListener[] listeners) {
        this.listeners = listeners;
    }

    @Override
    public final void dispatch(DispatchEvent event) {
        DispatchListener[] current = this.listeners;
        for (DispatchListener value : current) {
            value.dispatch(event);
        }
    }
}
