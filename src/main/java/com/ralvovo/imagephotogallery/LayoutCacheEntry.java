package com.ralvovo.imagephotogallery;

/**
 * Plain mutable holder; every field stays null or zero until assigned.
 */
public final class LayoutCacheEntry {
    // Named as the text-field size code reads them: the layout direction, the owner value (the
    // resolved typeface), the font resolver, the text style, the packed size and the density.
    public androidx.compose.ui.unit.LayoutDirection layoutInput;
    public Object owner;
    public Object constraints;
    public Object firstBaseline;
    public long timestamp;
    public Object multiParagraph;
}
