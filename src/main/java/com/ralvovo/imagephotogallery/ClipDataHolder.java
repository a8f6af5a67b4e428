/*
 * Holds one ClipData in a final field, fixed at construction.
 */
package com.ralvovo.imagephotogallery;

import android.content.ClipData;

public final class ClipDataHolder {
    public final ClipData clipData;

    public ClipDataHolder(ClipData clipData) {
        this.clipData = clipData;
    }
}
