/*
 * Builds breakpoint sets from FloatWrapper2 values in a static initializer. Only the three
 * defaults, 0, 600 and 840, are kept, in DEFAULT_BREAKPOINTS.
 */
package com.ralvovo.imagephotogallery;

import java.util.Set;

public abstract class WindowSizeClasses {

    public static final Set DEFAULT_BREAKPOINTS;

    static {

        FloatWrapper2[] LIST = new FloatWrapper2[5];
        FloatWrapper2[] defaultLIST = new FloatWrapper2[3];
        float compact = 0;
        float medium = 600;
        float expanded = 840;

        defaultLIST[0] = new FloatWrapper2(compact);
        defaultLIST[1] = new FloatWrapper2(medium);
        defaultLIST[2] = new FloatWrapper2(expanded);
        // Kotlin's toSet keeps the array's order, so the defaults iterate as 0, 600, 840.
        DEFAULT_BREAKPOINTS = kotlin.collections.ArraysKt.toSet(defaultLIST);

        // The full breakpoint set is built but not kept.
        LIST[0] = new FloatWrapper2(compact);
        LIST[1] = new FloatWrapper2(medium);
        LIST[2] = new FloatWrapper2(expanded);
        // Only this array adds 1200 and 1600 beyond the three defaults.
        LIST[3] = new FloatWrapper2(1200);
        LIST[4] = new FloatWrapper2(1600);
        kotlin.collections.ArraysKt.toSet(LIST);
    }
}
