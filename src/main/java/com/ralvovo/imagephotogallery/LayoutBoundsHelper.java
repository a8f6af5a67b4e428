/*
 * Switches off bounding-box width measurement on a StaticLayout builder it is given.
 */
package com.ralvovo.imagephotogallery;

import android.text.StaticLayout;

public abstract class LayoutBoundsHelper {
    public static void disableBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }
}
