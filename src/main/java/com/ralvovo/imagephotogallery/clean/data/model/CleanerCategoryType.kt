/*
 * Each cleaner category pairs a title string resource with whether it groups duplicates, and is
 * found again from its enum name.
 */
package com.ralvovo.imagephotogallery.clean.data.model

import com.ralvovo.imagephotogallery.R

/**
 * The cleaner's categories; the enum name is the key passed around as "category_key".
 */
enum class CleanerCategoryType(val titleRes: Int, val isDuplicate: Boolean) {
    DUPLICATE_IMAGES(R.string.category_duplicate_images, true),
    DUPLICATE_VIDEOS(R.string.category_duplicate_videos, true),
    LARGE_VIDEOS(R.string.category_large_videos, false),
    CAMERA_PHOTOS(R.string.category_camera_photos, false),
    CAMERA_VIDEOS(R.string.category_camera_videos, false),
    SCREENSHOTS(R.string.category_screenshots, false);

    companion object {
        /**
         * valueOf is exact and case-sensitive: "SCREENSHOTS" works, while "screenshots" throws
         * IllegalArgumentException.
         */
        fun fromKey(key: String): CleanerCategoryType = valueOf(key)
    }
}
