package com.ralvovo.imagephotogallery;

public abstract class DefaultsHolder2 {
    public static final ValueProvider DEFAULT;

    static {
        // Reading DefaultConfig.INSTANCE makes sure it is initialized before DEFAULT is built.
        DefaultConfig defaultConfig = DefaultConfig.INSTANCE;
        Action block = new Action(15);
        DEFAULT = new ValueProvider(block);
    }
}
