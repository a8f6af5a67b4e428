/*
 * Function reference that casts each value to IndexEntry, hands it to putEntry on the IndexMap
 * receiver, and returns Unit.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ReceiverCallback extends FunctionReferenceBase implements Function1 {
    public ReceiverCallback(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }

    /**
     * A receiver that is not an IndexMap, or a value that is not an IndexEntry, throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object value) {
        ((IndexMap) this.receiver).putEntry((IndexEntry) value);
        return Unit.INSTANCE;
    }
}
