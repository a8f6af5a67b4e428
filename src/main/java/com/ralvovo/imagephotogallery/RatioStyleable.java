package com.ralvovo.imagephotogallery;

/**
 * Attribute table of the ratio views: declare-styleable RatioView in res/values/attrs.xml, whose
 * entries sit at the indexes the views read (0 ratio, 1 useRatio, 2 measurementMode).
 */
public final class RatioStyleable {
    public static final int[] ratioAttrs = R.styleable.RatioView;

    private RatioStyleable() {
    }
}
