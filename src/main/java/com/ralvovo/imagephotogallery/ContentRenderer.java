package com.ralvovo.imagephotogallery;

/**
 * Small static helpers on packed corner radii (x in the high 32 bits, y in the low 32 bits).
 */
public final class ContentRenderer {
    private ContentRenderer() {
    }

    public static boolean equalLongs(long a, long b) {
        return a == b;
    }

    /** "CornerRadius.circular(r)" when x equals y, else "CornerRadius.elliptical(x, y)". */
    public static String formatCorner(long radius) {
        float x = Float.intBitsToFloat((int) (radius >> 32));
        float y = Float.intBitsToFloat((int) (radius & 4294967295L));
        if (x == y) {
            return "CornerRadius.circular(" + BaseComponent.formatFloat(x) + ')';
        }
        return "CornerRadius.elliptical(" + BaseComponent.formatFloat(x) + ", " + BaseComponent.formatFloat(y) + ')';
    }
}
