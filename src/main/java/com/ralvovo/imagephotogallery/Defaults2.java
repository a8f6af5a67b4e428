package com.ralvovo.imagephotogallery;

public abstract class Defaults2 extends Scheduler2 {

    /**
     * Always zero, set in the static block rather than as a constant.
     */
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
