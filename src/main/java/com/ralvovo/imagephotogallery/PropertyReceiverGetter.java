package com.ralvovo.imagephotogallery;

/**
 * Getter bound to a fixed receiver. Every kind except 3 casts the receiver to Lazy, so any
 * other receiver type throws ClassCastException.
 */
public final class PropertyReceiverGetter extends kotlin.jvm.internal.PropertyReference0 {
    public final int kind;

    public PropertyReceiverGetter(int flags, int kind, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ((kotlin.Lazy) this.receiver).getValue();
            case 1:
                return ((kotlin.Lazy) this.receiver).getValue();
            case 2:
                return ((kotlin.Lazy) this.receiver).getValue();
            case 3:
                // Kind 3 never touches a Lazy. It returns the receiver's simple class name.
                return this.receiver.getClass().getSimpleName();
            case 4:
                return ((kotlin.Lazy) this.receiver).getValue();
            default:
                return ((kotlin.Lazy) this.receiver).getValue();
        }
    }

    @Override
    protected final kotlin.reflect.KCallable computeReflected() {
        // Without kotlin-reflect the reflection factory hands this object back as its own
        // reflected form.
        return kotlin.jvm.internal.Reflection.property0(this);
    }

    @Override
    public final Object invoke() {
        return get();
    }
}
