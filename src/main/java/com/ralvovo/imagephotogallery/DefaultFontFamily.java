/*
 * Font family marker whose string form is the fixed text FontFamily.Default.
 */
package com.ralvovo.imagephotogallery;

public final class DefaultFontFamily extends FontFamilyBase {
    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
