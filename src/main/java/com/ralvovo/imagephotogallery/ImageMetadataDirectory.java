package com.ralvovo.imagephotogallery;

import java.util.HashMap;

/**
 * The image directory of a photo's metadata: tag 1 holds the image height and tag 3 its width, in
 * pixels.
 */
public final class ImageMetadataDirectory extends TagDirectory {
    public static final int TAG_IMAGE_HEIGHT = 1;
    public static final int TAG_IMAGE_WIDTH = 3;
    public static final HashMap<Integer, String> labels;

    static {
        HashMap hashMap = new HashMap();
        labels = hashMap;
        AnalyticsLogger.putLabels(TAG_IMAGE_HEIGHT, hashMap, "Image Height", TAG_IMAGE_WIDTH, "Image Width");
    }

    @Override
    public final String getName() {
        return "Image";
    }

    @Override
    public final HashMap getTagNameMap() {
        return labels;
    }
}
