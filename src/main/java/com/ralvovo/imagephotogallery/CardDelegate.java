/*
 * Declares the card-background operations: creating the background, reading and changing its
 * color, corner radius, elevation and maximum elevation, refreshing padding, reporting minimum
 * size, and corner-overlap handling. Every call receives the card it acts on as its first
 * argument.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.content.res.ColorStateList;

public interface CardDelegate {

    /**
     * Receives the color, radius, elevation and maximum elevation together, where each setter
     * below changes only one of them.
     */
    void createBackground(
            EmptyMarker3 cardView,
            Context context,
            ColorStateList backgroundColor,
            float radius,
            float elevation,
            float maxElevation
    );

    void setBackgroundColor(
            EmptyMarker3 cardView,
            ColorStateList color
    );

    ColorStateList getBackgroundColor(
            EmptyMarker3 cardView
    );

    void setRadius(
            EmptyMarker3 cardView,
            float radius
    );

    float getRadius(
            EmptyMarker3 cardView
    );

    void setElevation(
            EmptyMarker3 cardView,
            float elevation
    );

    float getElevation(
            EmptyMarker3 cardView
    );

    /**
     * Takes only the card, so any new padding can come only from values already given through the
     * other calls.
     */
    void updatePadding(
            EmptyMarker3 cardView
    );

    float getMaxElevation(
            EmptyMarker3 cardView
    );

    /**
     * The minimum width and height are reported as floats, not whole pixels.
     */
    float getMinWidth(
            EmptyMarker3 cardView
    );

    float getMinHeight(
            EmptyMarker3 cardView
    );

    void setMaxElevation(
            EmptyMarker3 cardView,
            float maxElevation
    );

    void setPreventCornerOverlap(
            EmptyMarker3 cardView
    );

    void initialize(
            EmptyMarker3 cardView
    );
}
