/*
 * Function from a DynamicScheme to a value computed against a stored MaterialDynamicColors
 * instance. The index given at construction picks which of fourteen computations apply runs. Every
 * call casts its argument to DynamicScheme, so any other input throws ClassCastException.
 */
package com.ralvovo.imagephotogallery;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction2 implements Function {
    public final int caseIndex;
    public final MaterialDynamicColors colors;

    /**
     * Takes the colors instance first and the branch index second, which is the reverse of the
     * field order.
     */
    public DynamicColorFunction2(MaterialDynamicColors materialDynamicColors, int i) {
        this.caseIndex = i;
        this.colors = materialDynamicColors;
    }

    @Override
    public final Object apply(Object obj) {
        // Indices 0 to 12 each call a different static MaterialDynamicColors helper with the
        // stored instance and the scheme, and return that helper's result unchanged.
        switch (this.caseIndex) {
            case 0:
                return MaterialDynamicColors.o0000o0(this.colors, (DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.Oooo0(this.colors, (DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.o000OoO(this.colors, (DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.o000O00(this.colors, (DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.OooO0oo(this.colors, (DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.o000OOoO(this.colors, (DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.o0O0O00(this.colors, (DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.o0000o0O(this.colors, (DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.o00oO0O(this.colors, (DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.OooO00o(this.colors, (DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.OooO0o(this.colors, (DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.OoooO00(this.colors, (DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.o0OO00O(this.colors, (DynamicScheme) obj);
            default:
                // Any index outside 0 to 12, negative values included, returns the instance's
                // highestSurface for the scheme.
                return this.colors.highestSurface((DynamicScheme) obj);
        }
    }
}
