/*
 * Holds two fixed arrays of attribute identifiers, each listed in ascending numeric order.
 */
package com.ralvovo.imagephotogallery;

public abstract class StyleableAttrs
{
    public static final int[] attrsExtended = new int[] {
        16842931, 2130969416, 2130969417, 2130969418, 2130969467, 2130969477, 2130969478
    };
    public static final int[] attrsPrimary = new int[] {
        2130969401, 2130969970
    };
}
