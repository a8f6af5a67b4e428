package com.ralvovo.imagephotogallery;

import kotlin.Function;

/**
 * Joins the function interfaces so one object can serve several arities.
 */
public interface ArityFunctions extends TwoArgFunction, ThreeArgFunction, QuadFunction, QuintFunction, SextFunction, Marker19, SeptFunction, Function {
}
