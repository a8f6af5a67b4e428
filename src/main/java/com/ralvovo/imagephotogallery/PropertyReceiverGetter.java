package com.ralvovo.imagephotogallery;

/**
 * Getter bound to a fixed receiver. Every kind except 3 casts the receiver to LazyValue, so any
 * other receiver type throws ClassCastException.
 */
public final class PropertyReceiverGetter extends ReceiverPropertyReference implements PropertyAccessor {
    public final int kind;

    public PropertyReceiverGetter(int flags, int kind, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ((LazyValue) this.receiver).getValue();
            case 1:
                return ((LazyValue) this.receiver).getValue();
            case 2:
                return ((LazyValue) this.receiver).getValue();
            case 3:
                // Kind 3 never touches a LazyValue. It returns the receiver's simple class name.
                return this.receiver.getClass().getSimpleName();
            case 4:
                return ((LazyValue) this.receiver).getValue();
            default:
                return ((LazyValue) this.receiver).getValue();
        }
    }

    @Override
    public final ReflectedElement computeReflected() {
        // Throws NullPointerException when ReflectionRegistry.factory is null. Otherwise this
        // object is its own reflected form.
        ReflectionRegistry.factory.getClass();
        return this;
    }

    @Override
    public final Object invoke() {
        return get();
    }
}
