/*
 * Adapts one MaterialDynamicColors accessor to java.util.function.Function so it can be applied to
 * a DynamicScheme later. The index fixed at construction picks the accessor, and apply passes the
 * scheme straight to it and returns its result unchanged.
 */
package com.ralvovo.imagephotogallery;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorSelector implements Function {
    /**
     * Never changes after construction, so one instance resolves to the same accessor for every
     * scheme it is given.
     */
    public final int index;

    /**
     * No range check is made here; the default branch below handles indices outside 0 to 28.
     */
    public DynamicColorSelector(int i) {
        this.index = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Any argument other than a DynamicScheme fails here with ClassCastException before an
        // accessor runs.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        // Indices 0 through 28 each have their own case. For example, new
        // DynamicColorSelector(5).apply(scheme) returns MaterialDynamicColors.o000O000(scheme).
        switch (this.index) {
            case 0:
                return MaterialDynamicColors.o00000o0(dynamicScheme);
            case 1:
                return MaterialDynamicColors.o0000Ooo(dynamicScheme);
            case 2:
                return MaterialDynamicColors.OoooOO0(dynamicScheme);
            case 3:
                return MaterialDynamicColors.o0000OOo(dynamicScheme);
            case 4:
                return MaterialDynamicColors.o000Oo(dynamicScheme);
            case 5:
                return MaterialDynamicColors.o000O000(dynamicScheme);
            case 6:
                return MaterialDynamicColors.OooO0OO(dynamicScheme);
            case 7:
                return MaterialDynamicColors.o0000(dynamicScheme);
            case 8:
                return MaterialDynamicColors.o0OoOo0(dynamicScheme);
            case 9:
                return MaterialDynamicColors.o000OOO(dynamicScheme);
            case 10:
                return MaterialDynamicColors.o000OooO(dynamicScheme);
            case 11:
                return MaterialDynamicColors.OooO0O0(dynamicScheme);
            case 12:
                return MaterialDynamicColors.o00O0O(dynamicScheme);
            case 13:
                return MaterialDynamicColors.o0000OO(dynamicScheme);
            case 14:
                return MaterialDynamicColors.OooOooo(dynamicScheme);
            case 15:
                return MaterialDynamicColors.o0000O0(dynamicScheme);
            case 16:
                return MaterialDynamicColors.o000O00O(dynamicScheme);
            case 17:
                return MaterialDynamicColors.o0000O00(dynamicScheme);
            case 18:
                return MaterialDynamicColors.OoooOOo(dynamicScheme);
            case 19:
                return MaterialDynamicColors.o000O0oO(dynamicScheme);
            case 20:
                return MaterialDynamicColors.OoooO0(dynamicScheme);
            case 21:
                return MaterialDynamicColors.o0ooOO0(dynamicScheme);
            case 22:
                return MaterialDynamicColors.o0ooOoO(dynamicScheme);
            case 23:
                return MaterialDynamicColors.Oooo0OO(dynamicScheme);
            case 24:
                return MaterialDynamicColors.o000o0O0(dynamicScheme);
            case 25:
                return MaterialDynamicColors.Oooo0oo(dynamicScheme);
            case 26:
                return MaterialDynamicColors.OooO0Oo(dynamicScheme);
            case 27:
                return MaterialDynamicColors.Oooo0O0(dynamicScheme);
            case 28:
                return MaterialDynamicColors.o0000oO(dynamicScheme);
            // Every other index, including negatives and 29 or more, lands here, so an
            // out-of-range index still returns a result instead of throwing.
            default:
                return MaterialDynamicColors.o0000OO0(dynamicScheme);
        }
    }
}
