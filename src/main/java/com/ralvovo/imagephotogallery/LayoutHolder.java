package com.ralvovo.imagephotogallery;

/** Holds a layout object whose position table is read through {@link PositionLookup}. */
public class LayoutHolder {
    public Object layout;

    public Object getLayout() {
        return layout;
    }
}
