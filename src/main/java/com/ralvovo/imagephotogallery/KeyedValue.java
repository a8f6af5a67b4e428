package com.ralvovo.imagephotogallery;

/** Fixed insets values with the name they are shown under. */
public final class KeyedValue {
    public final Object value;
    public final String name;

    public KeyedValue(Object value, String name) {
        this.value = value;
        this.name = name;
    }
}
