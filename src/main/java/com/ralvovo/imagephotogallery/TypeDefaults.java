package com.ralvovo.imagephotogallery;

public abstract class TypeDefaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Reading TextStyle.BodyMedium initializes TextStyle together with this class.
        TextStyle style = TextStyle.BodyMedium;
    }
}
