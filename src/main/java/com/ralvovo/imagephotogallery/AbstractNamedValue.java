package com.ralvovo.imagephotogallery;

public abstract class AbstractNamedValue extends CompanionHolder {
    public static final SerializerHolder2 Companion = new SerializerHolder2();

    public abstract String describe();

    public abstract boolean isSuccess();

    @Override
    public String toString() {
        // The string form is exactly describe(), with no added type or field information.
        return describe();
    }
}
