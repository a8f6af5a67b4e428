package com.ralvovo.imagephotogallery;

import kotlin.Function;

/**
 * Declares no members; it only extends Function.
 */
public interface UnaryFunction extends Function
{
}
