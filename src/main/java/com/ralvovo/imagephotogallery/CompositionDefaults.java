package com.ralvovo.imagephotogallery;

/**
 * Default shares the single CompositionScope.Default instance.
 */
public interface CompositionDefaults {
    public static final androidx.window.layout.WindowMetricsCalculator.Companion Default = androidx.window.layout.WindowMetricsCalculator.Companion;
}
