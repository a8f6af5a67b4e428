package com.ralvovo.imagephotogallery;

public final class ValueFactoryKey extends BaseObservable implements Holder2 {
    public final IndexedItemHolder factory;
    public final ActionFunction key;

    public ValueFactoryKey(IndexedItemHolder factory, ActionFunction key) {
        this.factory = factory;
        this.key = key;
    }

    @Override
    public Object createValue() {
        return new SubscriptionKey(factory, key);
    }

    /**
     * Equality looks only at key, compared by identity, and factory is ignored. hashCode also uses
     * only key and throws NullPointerException if key is null.
     */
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
