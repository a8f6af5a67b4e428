package com.ralvovo.imagephotogallery;

/**
 * Joins the function interfaces so one object can serve several arities.
 */
public interface ArityFunctions extends TwoArgFunction, ThreeArgFunction, QuadFunction, QuintFunction, SextFunction, Marker19, SeptFunction, BaseMarker4 {
}
