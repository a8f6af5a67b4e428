package com.ralvovo.imagephotogallery;

/**
 * Default shares the single WindowMetricsCalculator.Companion instance.
 */
public interface CompositionDefaults {
    public static final androidx.window.layout.WindowMetricsCalculator.Companion Default = androidx.window.layout.WindowMetricsCalculator.Companion;
}
