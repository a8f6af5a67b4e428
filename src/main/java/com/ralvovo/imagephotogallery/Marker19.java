package com.ralvovo.imagephotogallery;

import kotlin.Function;

/**
 * Declares nothing of its own beyond what Function declares.
 */
public interface Marker19 extends Function {
}
