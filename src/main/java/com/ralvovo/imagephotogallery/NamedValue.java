package com.ralvovo.imagephotogallery;

/**
 * Base of a named entry with a position, as its subclass NamedIntEntry builds it: a name and an
 * ordinal, both fixed at construction.
 */
public abstract class NamedValue {
    public final String name;
    public final int ordinal;

    public NamedValue(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }
}
