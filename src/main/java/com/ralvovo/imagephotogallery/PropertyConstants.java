package com.ralvovo.imagephotogallery;

/**
 * The window-inset rulers, one per inset type; the flag in each name is its
 * WindowInsetsCompat.Type bit, and the default one (waterfall) has no type bit.
 */
public final class PropertyConstants {
    public static final NamedLabel PROP_FLAG_1 = new NamedLabel("status bars");
    public static final NamedLabel PROP_FLAG_2 = new NamedLabel("navigation bars");
    public static final NamedLabel PROP_FLAG_4 = new NamedLabel("caption bar");
    public static final NamedLabel PROP_FLAG_8 = new NamedLabel("ime");
    public static final NamedLabel PROP_FLAG_16 = new NamedLabel("system gestures");
    public static final NamedLabel PROP_FLAG_32 = new NamedLabel("mandatory system gestures");
    public static final NamedLabel PROP_FLAG_64 = new NamedLabel("tappable element");
    public static final NamedLabel PROP_FLAG_128 = new NamedLabel("display cutout");
    public static final NamedLabel PROP_DEFAULT = new NamedLabel("waterfall");

    private PropertyConstants() {
    }
}
