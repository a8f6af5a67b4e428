/*
 * Key that creates a SubscriptionKey from its factory and key function. equals compares only the
 * key function, by reference, and ignores factory. createValue builds a new SubscriptionKey on
 * each call.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;

public final class ValueFactoryKey extends BaseObservable implements Holder2 {
    public final IndexedItemHolder factory;
    public final Function1 key;

    public ValueFactoryKey(IndexedItemHolder factory, Function1 key) {
        this.factory = factory;
        this.key = key;
    }

    @Override
    public Object createValue() {
        return new SubscriptionKey(factory, key);
    }

    @Override
    public boolean equals(Object other) {
        ValueFactoryKey otherKey =
                other instanceof ValueFactoryKey ? (ValueFactoryKey)other : null;
        return key == (otherKey != null ? otherKey.key : null);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
