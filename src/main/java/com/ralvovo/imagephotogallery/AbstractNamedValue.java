package com.ralvovo.imagephotogallery;

public abstract class AbstractNamedValue extends ValueNode {
    public static final SerializerHolder2 Companion = new SerializerHolder2();

    public abstract String getText();

    public abstract boolean isTextual();

    @Override
    public String toString() {
        // The string form is exactly getText(), with no added type or field information.
        return getText();
    }
}
