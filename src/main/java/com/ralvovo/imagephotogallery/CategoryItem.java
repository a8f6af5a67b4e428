package com.ralvovo.imagephotogallery;

/**
 * The crop tool's ratio choices, in the order the ratio list shows them. FREE leaves the frame
 * free and FIT_IMAGE follows the picture's own size, so neither has a fixed aspectRatio.
 */
public enum CategoryItem {
    FREE(null, R.string.crop_ratio_free),
    FIT_IMAGE(null, R.string.crop_ratio_original),
    SQUARE(new AspectRatio(1, 1), R.string.crop_ratio_1_1),
    RATIO_3_4(new AspectRatio(3, 4), R.string.crop_ratio_3_4),
    RATIO_4_3(new AspectRatio(4, 3), R.string.crop_ratio_4_3),
    RATIO_9_16(new AspectRatio(9, 16), R.string.crop_ratio_9_16),
    RATIO_16_9(new AspectRatio(16, 9), R.string.crop_ratio_16_9);

    public final AspectRatio aspectRatio;
    public final int labelRes;

    CategoryItem(AspectRatio aspectRatio, int labelRes) {
        this.aspectRatio = aspectRatio;
        this.labelRes = labelRes;
    }
}
