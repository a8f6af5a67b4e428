package com.ralvovo.imagephotogallery;

/**
 * Shared helpers of the tree's coroutine contexts: what a single ContextElement does for get,
 * minusKey and plus, with CombinedContext holding two or more elements.
 */
public final class CoroutineContextHelpers {
    private CoroutineContextHelpers() {
    }

    /** The element itself when its key matches, else null. */
    public static ContextElement getElement(ContextElement element, MarkerInterface8 key) {
        return element.getKey() == key ? element : null;
    }

    /** The empty context when the element's key matches, else the element unchanged. */
    public static CoroutineContext minusKeyElement(ContextElement element, MarkerInterface8 key) {
        return element.getKey() == key ? EmptyCoroutineContext.INSTANCE : element;
    }

    /**
     * Adds every element of context to the left one; an element of context replaces one with the
     * same key.
     */
    public static CoroutineContext plusElement(CoroutineContext left, CoroutineContext context) {
        if (context == EmptyCoroutineContext.INSTANCE) {
            return left;
        }
        return (CoroutineContext) context.fold(left, (acc, item) -> {
            ContextElement element = (ContextElement) item;
            CoroutineContext removed = ((CoroutineContext) acc).minusKey(element.getKey());
            return removed == EmptyCoroutineContext.INSTANCE ? element : new CombinedContext(removed, element);
        });
    }

    /** A focus target can take focus only while it is attached to a layout node. */
    public static boolean isEligibleForFocus(PairItem item) {
        return item.getLayoutNode() != null;
    }

    /**
     * kotlinx launch with defaults: mask bit 1 uses the empty context, bit 2 starts DEFAULT.
     */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = kotlinx.coroutines.CoroutineStart.DEFAULT;
        }
        return kotlinx.coroutines.BuildersKt.launch(scope, context, start, block);
    }

    /** A context of two or more elements: the ones in left, then element. */
    public static final class CombinedContext implements CoroutineContext {
        public final CoroutineContext left;
        public final ContextElement element;

        public CombinedContext(CoroutineContext left, ContextElement element) {
            this.left = left;
            this.element = element;
        }

        @Override
        public final Object fold(Object initial, TwoArgFunction operation) {
            return operation.invoke(left.fold(initial, operation), element);
        }

        @Override
        public final ContextElement get(MarkerInterface8 key) {
            ContextElement found = element.get(key);
            return found != null ? found : left.get(key);
        }

        @Override
        public final CoroutineContext minusKey(MarkerInterface8 key) {
            if (element.get(key) != null) {
                return left;
            }
            CoroutineContext newLeft = left.minusKey(key);
            if (newLeft == left) {
                return this;
            }
            return newLeft == EmptyCoroutineContext.INSTANCE ? element : new CombinedContext(newLeft, element);
        }

        @Override
        public final CoroutineContext plus(CoroutineContext context) {
            return plusElement(this, context);
        }
    }
}
