/*
 * Immutable style value built through a defaults mask. The constructor replaces each flagged
 * argument with its default, then stores the results along with a new, empty tags list.
 */
package com.ralvovo.imagephotogallery;

import java.util.ArrayList;
import java.util.List;

public final class TextStyleSpec {

    public final String fontFamily;
    public final float fontSize;
    public final float letterSpacing;
    public final float lineHeight;
    public final float scaleX;
    public final float scaleY;
    public final float shadowX;
    public final float shadowY;

    public final List entries;

    public final List tags;


    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public TextStyleSpec(String fontFamily, float fontSize, float letterSpacing, float lineHeight, float scaleX, float scaleY, float shadowX, float shadowY, List entries, int defaultsMask) {
        // Mask bit 1 gives the empty string for fontFamily, so a null argument is replaced only
        // when that bit is set. For example, mask 3 resets both fontFamily and fontSize.
        fontFamily = (defaultsMask & 1) != 0 ? "" : fontFamily;
        fontSize = (defaultsMask & 2) != 0 ? 0.0f : fontSize;
        letterSpacing = (defaultsMask & 4) != 0 ? 0.0f : letterSpacing;
        lineHeight = (defaultsMask & 8) != 0 ? 0.0f : lineHeight;
        // The scales default to 1 rather than 0. For example, mask 48 sets both scaleX and scaleY
        // to 1.0 and keeps every other argument.
        scaleX = (defaultsMask & 16) != 0 ? 1.0f : scaleX;
        scaleY = (defaultsMask & 32) != 0 ? 1.0f : scaleY;
        shadowX = (defaultsMask & 64) != 0 ? 0.0f : shadowX;
        shadowY = (defaultsMask & 128) != 0 ? 0.0f : shadowY;
        if ((defaultsMask & 256) != 0) {
            // The default path data is the empty list.
            entries = kotlin.collections.CollectionsKt.emptyList();
        }
        // Each instance gets its own new tags list; it is never taken from an argument.
        ArrayList arrayList = new ArrayList();

        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.shadowX = shadowX;
        this.shadowY = shadowY;
        this.entries = entries;
        this.tags = arrayList;
    }
}
