/*
 * Holds two theme defaults, set once when the class loads: a size of 152 and the HeadlineMedium
 * type scale.
 */
package com.ralvovo.imagephotogallery;

public abstract class ThemeConstants {
    public static final float defaultSize;
    public static final TypeScale headlineStyle;

    static {
        defaultSize = 152.0f;
        headlineStyle = TypeScale.HeadlineMedium;
    }
}
