package com.ralvovo.imagephotogallery;

import androidx.window.core.VerificationMode;

public abstract class Constants2 {

    public static final int DEFAULT_FLAGS;

    static {
        // Assigned in the static block, so this is not a compile-time constant.
        DEFAULT_FLAGS = 0;
        // Loads the verification mode (androidx.window's QUIET) together with this class.
        VerificationMode mode = VerificationMode.QUIET;
    }
}
