/*
 * A final subclass of ExpressionBase that adds no members or behavior.
 */
package com.ralvovo.imagephotogallery;

public final class PlaceholderSettings extends ExpressionBase {
}
