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

    /** The packed float offset with x and y rounded to the nearest ints, packed the same way. */
    public static long roundOffset(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) (offset & 4294967295L)));
        return ((long) x << 32) | (y & 4294967295L);
    }

    /** Rounds both packed floats (x high, y low) to the nearest int and packs the ints the same way. */
    public static long toIntOffset(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) (offset & 4294967295L)));
        return ((long) x << 32) | (y & 4294967295L);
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
