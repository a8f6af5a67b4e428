package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;

/**
 * One interval of a lazy list's content: the key and content-type lambdas of its items (each
 * taking the index inside the interval) and the composable that draws an item.
 */
public final class ListItemInterval {
    public final Function1 key;
    public final Function1 type;
    public final ComposableEffectHolder item;

    public ListItemInterval(Function1 key, Function1 type, ComposableEffectHolder item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }

    public final Function1 getKey() {
        return this.key;
    }

    public final Function1 getType() {
        return this.type;
    }
}
