/*
 * Serves as a coroutine context element keyed by one static key, carrying a Composer, and as an
 * item list source that reports no items. The context operations delegate to
 * CoroutineContextHelpers with this element, so lookups, removal and combination behave like any
 * single-element context.
 */
package com.ralvovo.imagephotogallery;

import java.util.List;
import androidx.compose.runtime.Composer;

public final class ValueListElement implements ItemListSource, ContextElement {
    /**
     * One key is shared by all instances, so a context holds at most one such element and adding
     * another replaces it.
     */
    public static final ImageSaver key = new ImageSaver(1);
    public final Composer source;

    public ValueListElement(Composer composerImpl) {
        this.source = composerImpl;
    }

    @Override
    public final Object fold(Object initial, TwoArgFunction operation) {
        // A single element folds by applying the operation once to the initial value and itself.
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextElement get(MarkerInterface8 elementKey) {
        return CoroutineContextHelpers.getElement(this, elementKey);
    }

    @Override
    public final MarkerInterface8 getKey() {
        return key;
    }

    @Override
    public final List getItems(Integer position) {
        // position is ignored. Stand-in: Compose's Composer keeps its group stack private, so no
        // items are reported.
        return java.util.Collections.emptyList();
    }

    @Override
    public final CoroutineContext minusKey(MarkerInterface8 elementKey) {
        return CoroutineContextHelpers.minusKeyElement(this, elementKey);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContextHelpers.plusElement(this, context);
    }
}
