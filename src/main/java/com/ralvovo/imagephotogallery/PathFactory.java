/*
 * Makes empty Android-backed path holders, maps Compose path directions to Android ones, and
 * raises invalid-path errors.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Path;

/**
 * Creates the Android-backed paths of the flattened graphics code.
 */
public final class PathFactory {
    private PathFactory() {
    }

    public static PathHolder create() {
        return new PathHolder(new Path());
    }

    public static PathHolder initializePath() {
        return create();
    }

    /**
     * Clockwise maps to CW, and every other value, CounterClockwise included, maps to CCW.
     */
    public static Path.Direction toAndroidDirection(androidx.compose.ui.graphics.Path.Direction direction) {
        return direction == androidx.compose.ui.graphics.Path.Direction.Clockwise ? Path.Direction.CW : Path.Direction.CCW;
    }

    /**
     * Always throws, so a call never returns normally.
     */
    public static void reportInvalid(String message) {
        throw new IllegalStateException(message);
    }
}
