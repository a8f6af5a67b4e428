package com.ralvovo.imagephotogallery;

public abstract class DefaultConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        // Loading this class forces Insets2.IMPL initialization as a side effect.
        Insets2.IMPL.ensureInitialized();
    }
}
