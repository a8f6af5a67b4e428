/*
 * A layout node that, after detaching, traverses INPUT-keyed nodes with TraversalAction 8. On each
 * event it traverses with action 7 and then passes the event to eventHandler, which must already
 * be set.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;

public final class StateFragment extends LayoutNode implements ContentDrawHandler {
    public Function1 eventHandler;

    @Override
    public final void onDetach() {
        super.onDetach();
        NodeTraversal.traverse(this, TraversalKeys.INPUT, new TraversalAction(8));
    }

    @Override
    public final void handleEvent(PropertySetter event) {
        NodeTraversal.traverse(this, TraversalKeys.INPUT, new TraversalAction(7));
        eventHandler.invoke(event);
    }
}
