/*
 * Adapts MaterialDynamicColors to java.util.function.Function. Each instance is fixed at
 * construction to one static accessor by an integer selector. apply passes the stored
 * MaterialDynamicColors and the incoming DynamicScheme to that accessor and returns its result.
 * One class therefore covers thirty distinct functions over a scheme, chosen by number instead of
 * by subclass. Both fields are final, so instances hold no mutable state.
 */
package com.ralvovo.imagephotogallery;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

/**
 * This is a raw Function: apply accepts any Object but casts it to DynamicScheme, so any other
 * argument throws ClassCastException. The result is whatever the chosen accessor returns.
 */
public final class ColorSchemeMapper implements Function {
    /**
     * Chooses the branch in apply. Values 0 to 28 each map to their own accessor, and every other
     * value falls to the default, including 29, negatives and anything larger.
     */
    public final int selector;
    public final MaterialDynamicColors colors;

    public ColorSchemeMapper(MaterialDynamicColors materialDynamicColors, int i) {
        this.selector = i;
        this.colors = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The selector is read on every call but never changes, so a given instance always calls
        // the same accessor. For example, a mapper built with 7 always calls OooOO0o.
        switch (this.selector) {
            case 0:
                return MaterialDynamicColors.o000o0O(this.colors, (DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.OooOoo0(this.colors, (DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.o000O0O0(this.colors, (DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.o000Ooo0(this.colors, (DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.o000Oo0O(this.colors, (DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.o0000o0o(this.colors, (DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.Ooooooo(this.colors, (DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.OooOO0o(this.colors, (DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.o000Oo00(this.colors, (DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.o000OOo(this.colors, (DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.o000OO(this.colors, (DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.OooOoo(this.colors, (DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.OooOoOO(this.colors, (DynamicScheme) obj);
            case 13:
                return MaterialDynamicColors.o00o0O(this.colors, (DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.oooo00o(this.colors, (DynamicScheme) obj);
            case 15:
                return MaterialDynamicColors.o0000oo0(this.colors, (DynamicScheme) obj);
            case 16:
                return MaterialDynamicColors.o00000O(this.colors, (DynamicScheme) obj);
            case 17:
                return MaterialDynamicColors.OooOo(this.colors, (DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.o000OO0O(this.colors, (DynamicScheme) obj);
            case 19:
                return MaterialDynamicColors.OoooO0O(this.colors, (DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.OooOOO(this.colors, (DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.OoooOoo(this.colors, (DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.o0000OOO(this.colors, (DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.o000O(this.colors, (DynamicScheme) obj);
            case 24:
                return MaterialDynamicColors.Oooo(this.colors, (DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.o000OO0o(this.colors, (DynamicScheme) obj);
            case 26:
                return MaterialDynamicColors.OooOo00(this.colors, (DynamicScheme) obj);
            case 27:
                return MaterialDynamicColors.o000Oooo(this.colors, (DynamicScheme) obj);
            case 28:
                return MaterialDynamicColors.Oooooo0(this.colors, (DynamicScheme) obj);
            // Catch-all branch: selectors 29, 100 and -1 all end up here. An out-of-range selector
            // is not reported; it is routed to OooOo0o.
            default:
                return MaterialDynamicColors.OooOo0o(this.colors, (DynamicScheme) obj);
        }
    }
}
