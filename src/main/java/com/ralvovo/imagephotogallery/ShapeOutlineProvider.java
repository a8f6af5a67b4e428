/*
 * Builds an outline from a shape callback. Each request creates a fresh path and lets the callback
 * draw into it, given the long j wrapped as a TimestampValue and the layout direction. The closed
 * path is then wrapped as the result. Two providers are equal only when they hold the same
 * callback instance.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.ui.unit.Density;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.unit.LayoutDirection;

public final class ShapeOutlineProvider implements OutlineFactory {
    public final Lambda shape;

    public ShapeOutlineProvider(ThreeArgFunction threeArgFunction) {
        // Throws ClassCastException if the callback is not a Kotlin Lambda.
        this.shape = (Lambda) threeArgFunction;
    }

    @Override // com.ralvovo.imagephotogallery.OutlineFactory
    public final ProviderHolder createOutline_Pq9zytI(long j, LayoutDirection layoutDirection, Density densityScope) {
        PathHolder initializePath = PathFactory.initializePath();
        ((ThreeArgFunction) this.shape).invoke(initializePath, new TimestampValue(j), layoutDirection);
        // Closing makes the outline a closed shape even if the callback left its last contour
        // open.
        initializePath.path.close();
        return new OwnerWrapper(initializePath);
    }

    public final boolean equals(Object obj) {
        ShapeOutlineProvider shapeOutlineProvider;
        if (this == obj) {
            return true;
        }
        if (obj instanceof ShapeOutlineProvider) {
            shapeOutlineProvider = (ShapeOutlineProvider) obj;
        } else {
            shapeOutlineProvider = null;
        }
        Lambda lambdaBase = null;
        if (shapeOutlineProvider != null) {
            lambdaBase = shapeOutlineProvider.shape;
        }
        // This is a reference comparison, so two separately created lambdas with the same behavior
        // are not equal.
        if (lambdaBase != this.shape) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.shape.hashCode();
    }
}
