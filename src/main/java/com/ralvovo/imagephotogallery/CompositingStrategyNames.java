package com.ralvovo.imagephotogallery;

/**
 * Names of the compositing strategies held as plain ints (Compose's CompositingStrategy: 0 = Auto,
 * 1 = Offscreen, 2 = ModulateAlpha).
 */
public final class CompositingStrategyNames {
    private CompositingStrategyNames() {
    }

    public static String nameOf(int strategy) {
        switch (strategy) {
            case 0:
                return "CompositingStrategy.Auto";
            case 1:
                return "CompositingStrategy.Offscreen";
            case 2:
                return "CompositingStrategy.ModulateAlpha";
            default:
                return "Unknown";
        }
    }
}
