package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Body of a single lazy-list item added with RequestSender.sendRequest: called with the item
 * scope, the index inside its interval, the composer and the change flags, it composes content
 * in the item scope, passing on the scope's change bits.
 */
public final class ItemBodyLambda implements Function4 {
    public final Function3 content;
    public final int kind;

    public ItemBodyLambda(Function3 content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        this.content.invoke(scope, composer, Integer.valueOf(((Integer) changed).intValue() & 14));
        return Unit.INSTANCE;
    }
}
