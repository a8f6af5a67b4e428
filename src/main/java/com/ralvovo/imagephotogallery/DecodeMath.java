package com.ralvovo.imagephotogallery;

/**
 * Scale arithmetic for decoding a bitmap into a target size.
 */
public final class DecodeMath {

    /**
     * The factor that maps the source size onto the destination: scale 1 fills it (the larger
     * factor), any other scale fits it (the smaller factor).
     */
    public static double sizeMultiplier(int srcWidth, int srcHeight, int dstWidth, int dstHeight, int scale) {
        double widthPercent = dstWidth / (double) srcWidth;
        double heightPercent = dstHeight / (double) srcHeight;
        return scale == 1 ? Math.max(widthPercent, heightPercent) : Math.min(widthPercent, heightPercent);
    }
}
