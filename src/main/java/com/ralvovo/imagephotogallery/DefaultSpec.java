/*
 * Declares a final subclass of ExpressionBase that adds no members.
 */
package com.ralvovo.imagephotogallery;

public final class DefaultSpec extends ExpressionBase {}
