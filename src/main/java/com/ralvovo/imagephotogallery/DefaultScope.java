package com.ralvovo.imagephotogallery;

/**
 * Small marker object the app class installs: kind 0 is the process-wide language holder
 * (instance), kind 28 the image loader's download scope.
 */
public final class DefaultScope {
    public static DefaultScope instance;
    public final int kind;

    public DefaultScope(int kind) {
        this.kind = kind;
    }
}
