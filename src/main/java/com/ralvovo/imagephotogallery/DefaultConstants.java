package com.ralvovo.imagephotogallery;

public abstract class DefaultConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        // Loading this class forces WindowInsetsCompat.CONSUMED initialization as a side effect.
        Object consumed = androidx.core.view.WindowInsetsCompat.CONSUMED;
    }
}
