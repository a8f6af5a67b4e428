/*
 * Maps each cleaner category's ordinal to a fixed case number. A switch over the category then
 * keys on these numbers rather than on the enum's ordinals.
 */
package com.ralvovo.imagephotogallery;

import com.ralvovo.imagephotogallery.clean.data.model.CleanerCategoryType;

public abstract class CleanerCategorySwitchMap {
    public static final int[] $SwitchMap$com$photomanager$imagephotogallery$clean$data$model$CleanerCategoryType;

    static {
        // Each category maps to its place in the when branches, 1 to 6 in declaration order.
        int[] ordinals = new int[CleanerCategoryType.values().length];
        // The table is sized to every category, so any category not set below keeps 0, which
        // matches none of the cases 1 to 6.
        ordinals[CleanerCategoryType.DUPLICATE_IMAGES.ordinal()] = 1;
        ordinals[CleanerCategoryType.DUPLICATE_VIDEOS.ordinal()] = 2;
        ordinals[CleanerCategoryType.LARGE_VIDEOS.ordinal()] = 3;
        ordinals[CleanerCategoryType.CAMERA_PHOTOS.ordinal()] = 4;
        ordinals[CleanerCategoryType.CAMERA_VIDEOS.ordinal()] = 5;
        ordinals[CleanerCategoryType.SCREENSHOTS.ordinal()] = 6;
        $SwitchMap$com$photomanager$imagephotogallery$clean$data$model$CleanerCategoryType = ordinals;
    }
}
