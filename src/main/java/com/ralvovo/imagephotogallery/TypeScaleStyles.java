/*
 * Holds thirty text styles, one for each TypeScale constant and in the same order: fifteen plain
 * roles, then fifteen emphasized ones. Every field is final and set to TextStyle's default, so
 * each role yields the same style. Giving a role its own look means changing its initializer here,
 * because nothing can assign the field later.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.ui.text.TextStyle;

/**
 * The theme's type scale: one text style per role, plain and emphasized, provided through
 * ThemeColors2.colorSchemeLocal and read back by ThemeColors2.colorFor. Plain stand-in of the
 * Material 3 Typography holder; every style starts as the default text style.
 */
public final class TypeScaleStyles {
    /**
     * The fifteen plain roles, from bodyLarge to titleSmall, in the order of TypeScale's first
     * fifteen constants.
     */
    public final TextStyle bodyLarge = TextStyle.Companion.getDefault();
    public final TextStyle bodyMedium = TextStyle.Companion.getDefault();
    public final TextStyle bodySmall = TextStyle.Companion.getDefault();
    public final TextStyle displayLarge = TextStyle.Companion.getDefault();
    public final TextStyle displayMedium = TextStyle.Companion.getDefault();
    public final TextStyle displaySmall = TextStyle.Companion.getDefault();
    public final TextStyle headlineLarge = TextStyle.Companion.getDefault();
    public final TextStyle headlineMedium = TextStyle.Companion.getDefault();
    public final TextStyle headlineSmall = TextStyle.Companion.getDefault();
    public final TextStyle labelLarge = TextStyle.Companion.getDefault();
    public final TextStyle labelMedium = TextStyle.Companion.getDefault();
    public final TextStyle labelSmall = TextStyle.Companion.getDefault();
    public final TextStyle titleLarge = TextStyle.Companion.getDefault();
    public final TextStyle titleMedium = TextStyle.Companion.getDefault();
    public final TextStyle titleSmall = TextStyle.Companion.getDefault();
    /**
     * The emphasized roles follow the plain ones in the same order, so each sits fifteen places
     * after its plain role.
     */
    public final TextStyle bodyLargeEmphasized = TextStyle.Companion.getDefault();
    public final TextStyle bodyMediumEmphasized = TextStyle.Companion.getDefault();
    public final TextStyle bodySmallEmphasized = TextStyle.Companion.getDefault();
    public final TextStyle displayLargeEmphasized = TextStyle.Companion.getDefault();
    public final TextStyle displayMediumEmphasized = TextStyle.Companion.getDefault();
    public final TextStyle displaySmallEmphasized = TextStyle.Companion.getDefault();
    public final TextStyle headlineLargeEmphasized = TextStyle.Companion.getDefault();
    public final TextStyle headlineMediumEmphasized = TextStyle.Companion.getDefault();
    public final TextStyle headlineSmallEmphasized = TextStyle.Companion.getDefault();
    public final TextStyle labelLargeEmphasized = TextStyle.Companion.getDefault();
    public final TextStyle labelMediumEmphasized = TextStyle.Companion.getDefault();
    public final TextStyle labelSmallEmphasized = TextStyle.Companion.getDefault();
    public final TextStyle titleLargeEmphasized = TextStyle.Companion.getDefault();
    public final TextStyle titleMediumEmphasized = TextStyle.Companion.getDefault();
    /**
     * Last role, matching TypeScale's final constant.
     */
    public final TextStyle titleSmallEmphasized = TextStyle.Companion.getDefault();
}
