package com.ralvovo.imagephotogallery;

/**
 * Gives intrinsic sizes plus sizes that depend on the layout direction.
 */
public interface MeasurementProvider {

    float getIntrinsicWidth();

    float getWidthForDirection(DirectionMode layoutDirection);

    float getHeightForDirection(DirectionMode layoutDirection);

    float getIntrinsicHeight();
}
