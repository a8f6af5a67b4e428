package com.ralvovo.imagephotogallery;

import androidx.collection.FloatList;
import androidx.graphics.shapes.Measurer;
import java.util.List;

/**
 * Plain stand-in of graphics-shapes' MeasuredPolygon (whose constructor is private), so the code
 * compiles: the measurer, the corner features at their progress, the cubics and the running
 * progress of each cubic's start.
 */
public final class MeasuredPolygonShape {
    public final Measurer measurer;
    public final List features;
    public final List cubics;
    public final FloatList progresses;

    public MeasuredPolygonShape(Measurer measurer, List features, List cubics, FloatList progresses) {
        this.measurer = measurer;
        this.features = features;
        this.cubics = cubics;
        this.progresses = progresses;
    }
}
