package com.ralvovo.imagephotogallery;

/**
 * Default shares the single CompositionScope.Default instance.
 */
public interface CompositionDefaults {
    public static final CompositionScope Default = CompositionScope.Default;
}
