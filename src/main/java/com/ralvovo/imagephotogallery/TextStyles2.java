package com.ralvovo.imagephotogallery;

public abstract class TextStyles2 {
    public static final int DEFAULT_VALUE;

    static {
        // DEFAULT_VALUE is assigned before TypeScale is referenced.
        DEFAULT_VALUE = 0;
        // Initializes TypeScale together with this class.
        TypeScale typeScale = TypeScale.BodyMedium;
    }
}
