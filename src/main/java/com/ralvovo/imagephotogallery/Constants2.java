package com.ralvovo.imagephotogallery;

public abstract class Constants2 {

    public static final int DEFAULT_FLAGS;

    static {
        // Assigned in the static block, so this is not a compile-time constant.
        DEFAULT_FLAGS = 0;
        // Loads LogVerbosity together with this class.
        LogVerbosity mode = LogVerbosity.QUIET;
    }
}
