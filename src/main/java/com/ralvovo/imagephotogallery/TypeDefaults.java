package com.ralvovo.imagephotogallery;

public abstract class TypeDefaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Reading TypeScale.BodyMedium initializes TypeScale together with this class.
        TypeScale style = TypeScale.BodyMedium;
    }
}
