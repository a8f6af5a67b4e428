package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Material 3's shape key tokens (the corner roles a component's shape is looked up
 * by) so the token tables compile.
 */
public enum ShapeSize {
    CornerExtraLarge,
    CornerExtraLargeTop,
    CornerExtraSmall,
    CornerExtraSmallTop,
    CornerFull,
    CornerLarge,
    CornerLargeEnd,
    CornerLargeTop,
    CornerMedium,
    CornerNone,
    CornerSmall
}
