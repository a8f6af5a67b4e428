package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's snapshot mutable state, so the flattened code compiles: it holds one
 * value (with the equality policy it was made with) and does no snapshot tracking.
 */
public class ObservableValue implements Provider2 {
    public Object value;
    public final Object policy;

    public ObservableValue(Object value, Object policy) {
        this.value = value;
        this.policy = policy;
    }

    public Object getValue() {
        return this.value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
