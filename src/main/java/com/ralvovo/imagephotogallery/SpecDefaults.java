package com.ralvovo.imagephotogallery;

public abstract class SpecDefaults {

    /**
     * A single shared instance built with 0. createSpec returns a new one on every call.
     */
    public static final SpecStore defaultSpec = new SpecStore(0);

    public static final SpecStore createSpec() {
        return new SpecStore();
    }

}
