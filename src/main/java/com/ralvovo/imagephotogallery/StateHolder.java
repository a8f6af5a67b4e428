/*
 * Immutable holder for one LayoutStateSource, set once at construction.
 */
package com.ralvovo.imagephotogallery;

public final class StateHolder {
    public final LayoutStateSource state;

    public StateHolder(LayoutStateSource layoutStateSource) {
        this.state = layoutStateSource;
    }
}
