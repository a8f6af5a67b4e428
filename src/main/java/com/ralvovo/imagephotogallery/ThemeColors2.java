/*
 * Maps a type-scale token to the matching TextStyle held by the TypeScaleStyles that the current
 * composition provides. colorFor reads that set from a static composition local and then switches
 * on the token's ordinal to pick one of its thirty styles.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

public abstract class ThemeColors2 {
    /**
     * Static local: individual reads are not tracked, so providing a different TypeScaleStyles
     * recomposes everything under the provider; with no provider at all, TypeScaleStyles::new
     * builds the value.
     */
    public static final ProvidableCompositionLocal colorSchemeLocal = CompositionLocalKt.staticCompositionLocalOf(TypeScaleStyles::new);

    // Resolves the style that belongs to the given type scale token from the current composition.
    public static final TextStyle colorFor(TypeScale typeScale, Composer marker20) {
        // The marker must be a Composer and the consumed value a TypeScaleStyles, or the casts
        // throw ClassCastException.
        TypeScaleStyles colorScheme = (TypeScaleStyles) marker20.consume(colorSchemeLocal);
        // Cases rely on the TypeScale declaration order. Ordinals 0–14 are the plain styles in
        // body, display, headline, label and title order, each as Large, Medium and Small.
        // Ordinals 15–29 repeat that order for the Emphasized set, e.g. ordinal 16 is
        // bodyMediumEmphasized. Reordering the TypeScale constants changes which style each token
        // returns, and a null token throws NullPointerException at ordinal().
        switch (typeScale.ordinal()) {
            case 0:
                return colorScheme.bodyLarge;
            case 1:
                return colorScheme.bodyMedium;
            case 2:
                return colorScheme.bodySmall;
            case 3:
                return colorScheme.displayLarge;
            case 4:
                return colorScheme.displayMedium;
            case 5:
                return colorScheme.displaySmall;
            case 6:
                return colorScheme.headlineLarge;
            case 7:
                return colorScheme.headlineMedium;
            case 8:
                return colorScheme.headlineSmall;
            case 9:
                return colorScheme.labelLarge;
            case 10:
                return colorScheme.labelMedium;
            case 11:
                return colorScheme.labelSmall;
            case 12:
                return colorScheme.titleLarge;
            case 13:
                return colorScheme.titleMedium;
            case 14:
                return colorScheme.titleSmall;
            case 15:
                return colorScheme.bodyLargeEmphasized;
            case 16:
                return colorScheme.bodyMediumEmphasized;
            case 17:
                return colorScheme.bodySmallEmphasized;
            case 18:
                return colorScheme.displayLargeEmphasized;
            case 19:
                return colorScheme.displayMediumEmphasized;
            case 20:
                return colorScheme.displaySmallEmphasized;
            case 21:
                return colorScheme.headlineLargeEmphasized;
            case 22:
                return colorScheme.headlineMediumEmphasized;
            case 23:
                return colorScheme.headlineSmallEmphasized;
            case 24:
                return colorScheme.labelLargeEmphasized;
            case 25:
                return colorScheme.labelMediumEmphasized;
            case 26:
                return colorScheme.labelSmallEmphasized;
            case 27:
                return colorScheme.titleLargeEmphasized;
            case 28:
                return colorScheme.titleMediumEmphasized;
            case 29:
                return colorScheme.titleSmallEmphasized;
            default:
                // Only an ordinal of 30 or more reaches here, so a token added to TypeScale
                // without a case fails at runtime, not at compile time.
                throw new ErrorCodeException(false);
        }

    }
}
