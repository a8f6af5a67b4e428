/*
 * Concrete subtype of ExpressionBase that adds no members of its own.
 */
package com.ralvovo.imagephotogallery;

public final class FallbackHandler extends ExpressionBase {
}
