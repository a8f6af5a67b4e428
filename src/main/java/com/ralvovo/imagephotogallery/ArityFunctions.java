/*
 * Gathers several function interfaces, including Kotlin's six- and seven-argument ones, into one
 * interface that adds no members of its own.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function6;

import kotlin.Function;

public interface ArityFunctions extends TwoArgFunction, ThreeArgFunction, QuadFunction, QuintFunction, Function6, Marker19, Function7, Function {
}
