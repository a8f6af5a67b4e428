/*
 * Describes a measurable layout node that exposes its measure-state chain, lookahead cache, depth
 * and parent, with hooks for placement listening and for invalidating, requesting or detaching
 * layout.
 */
package com.ralvovo.imagephotogallery;

public interface LayoutNodeHost extends Measurable {
    NodeLink getMeasureState();

    NodeMeasureState getLookaheadDelegate();

    LayoutNodeHost getParentNode();

    void setPlacementListener(ActionDispatcher4 listener);

    int getDepth();

    void invalidateLayout();

    void detach();

    void requestLayout();
}
