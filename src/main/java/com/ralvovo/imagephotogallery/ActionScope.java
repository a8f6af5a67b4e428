package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;

/**
 * Holds the action block handed out by RequiredValueProvider; whoever takes it runs the block.
 */
public final class ActionScope {
    public final Function1 action;

    public ActionScope(Function1 action) {
        this.action = action;
    }
}
