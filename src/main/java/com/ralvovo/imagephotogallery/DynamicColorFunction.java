/*
 * Function that maps a DynamicScheme to one color from MaterialDynamicColors, choosing the
 * accessor by the index fixed at construction. Each instance always applies the same accessor, so
 * one object per index can be reused across schemes.
 */
package com.ralvovo.imagephotogallery;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction implements Function
{
    /**
     * Selects the accessor. The values 0 through 28 each have their own case, and every other
     * value, including negatives, goes to the default branch.
     */
    public final int colorIndex;
    
    public DynamicColorFunction(final int colorIndex) {
        this.colorIndex = colorIndex;
    }
    
    @Override
    public final Object apply(final Object o) {
        // The input must be a DynamicScheme, or the cast throws ClassCastException. The result is
        // whatever the chosen accessor returns for that scheme.
        switch (this.colorIndex) {
            // Reached for any index outside 0 to 28, so 29 and -1 both apply this accessor.
            default: {
                return MaterialDynamicColors.Oooo0oO((DynamicScheme)o);
            }
            case 0: {
                return MaterialDynamicColors.o0000O((DynamicScheme)o);
            }
            case 1: {
                return MaterialDynamicColors.Oooo00o((DynamicScheme)o);
            }
            case 2: {
                return MaterialDynamicColors.Oooo00O((DynamicScheme)o);
            }
            case 3: {
                return MaterialDynamicColors.OooOo0O((DynamicScheme)o);
            }
            case 4: {
                return MaterialDynamicColors.o000OOo0((DynamicScheme)o);
            }
            case 5: {
                return MaterialDynamicColors.o000O0Oo((DynamicScheme)o);
            }
            case 6: {
                return MaterialDynamicColors.o0000oo((DynamicScheme)o);
            }
            case 7: {
                return MaterialDynamicColors.o000000O((DynamicScheme)o);
            }
            case 8: {
                return MaterialDynamicColors.o0000o((DynamicScheme)o);
            }
            case 9: {
                return MaterialDynamicColors.OooOOOo((DynamicScheme)o);
            }
            case 10: {
                return MaterialDynamicColors.OooOoO0((DynamicScheme)o);
            }
            case 11: {
                return MaterialDynamicColors.o000Oo0o((DynamicScheme)o);
            }
            case 12: {
                return MaterialDynamicColors.o000((DynamicScheme)o);
            }
            case 13: {
                return MaterialDynamicColors.o0000oOo((DynamicScheme)o);
            }
            case 14: {
                return MaterialDynamicColors.o00000oO((DynamicScheme)o);
            }
            case 15: {
                return MaterialDynamicColors.o0000oO0((DynamicScheme)o);
            }
            case 16: {
                return MaterialDynamicColors.o0000oOO((DynamicScheme)o);
            }
            case 17: {
                return MaterialDynamicColors.OooOoO((DynamicScheme)o);
            }
            case 18: {
                return MaterialDynamicColors.o00000OO((DynamicScheme)o);
            }
            case 19: {
                return MaterialDynamicColors.o00000oo((DynamicScheme)o);
            }
            case 20: {
                return MaterialDynamicColors.o0000O0O((DynamicScheme)o);
            }
            case 21: {
                return MaterialDynamicColors.OoooO((DynamicScheme)o);
            }
            case 22: {
                return MaterialDynamicColors.o000o00((DynamicScheme)o);
            }
            case 23: {
                return MaterialDynamicColors.OoooOOO((DynamicScheme)o);
            }
            case 24: {
                return MaterialDynamicColors.OooOOo0((DynamicScheme)o);
            }
            case 25: {
                return MaterialDynamicColors.o000O0oo((DynamicScheme)o);
            }
            case 26: {
                return MaterialDynamicColors.OooooOO((DynamicScheme)o);
            }
            case 27: {
                return MaterialDynamicColors.ooOO((DynamicScheme)o);
            }
            case 28: {
                return MaterialDynamicColors.o0ooOOo((DynamicScheme)o);
            }
        }
    }
}
