/*
 * Pairs a LazyDelegate built from the given ThemeSource with seven LayoutSpacing fields. Those
 * fields always take the matching fixed constants, PRIMARY through ERROR, so they are the same for
 * every instance whatever source is passed.
 */
package com.ralvovo.imagephotogallery;

public final class ThemeHolder {
    public final LazyDelegate controller;
    public final LayoutSpacing primaryColor;
    public final LayoutSpacing secondaryColor;
    public final LayoutSpacing tertiaryColor;
    public final LayoutSpacing surfaceColor;
    public final LayoutSpacing outlineColor;
    public final LayoutSpacing backgroundColor;
    public final LayoutSpacing errorColor;

    public ThemeHolder(ThemeSource begin) {
        this.controller = new LazyDelegate(begin);
        this.primaryColor = LayoutSpacing.PRIMARY;
        this.secondaryColor = LayoutSpacing.SECONDARY;
        this.tertiaryColor = LayoutSpacing.TERTIARY;
        this.surfaceColor = LayoutSpacing.SURFACE;
        this.outlineColor = LayoutSpacing.OUTLINE;
        this.backgroundColor = LayoutSpacing.BACKGROUND;
        this.errorColor = LayoutSpacing.ERROR;
    }
}
