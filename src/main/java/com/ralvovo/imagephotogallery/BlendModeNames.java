package com.ralvovo.imagephotogallery;

/**
 * Helpers for blend modes held as plain ints (the ordinal of Compose's BlendMode, 0 = Clear,
 * 3 = SrcOver, 5 = SrcIn).
 */
public final class BlendModeNames {
    private static final String[] NAMES = {
        "Clear", "Src", "Dst", "SrcOver", "DstOver", "SrcIn", "DstIn", "SrcOut", "DstOut", "SrcAtop",
        "DstAtop", "Xor", "Plus", "Modulate", "Screen", "Overlay", "Darken", "Lighten", "ColorDodge",
        "ColorBurn", "HardLight", "Softlight", "Difference", "Exclusion", "Multiply", "Hue",
        "Saturation", "Color", "Luminosity"
    };

    private BlendModeNames() {
    }

    public static boolean matches(int mode, int other) {
        return mode == other;
    }

    public static String nameOf(int mode) {
        return mode >= 0 && mode < NAMES.length ? NAMES[mode] : "Unknown";
    }
}
