/*
 * Exposes a piece of content as clip data, flags, a ContentInfo and a source value.
 */
package com.ralvovo.imagephotogallery;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ClipContentSource {
    ClipData getClip();

    int getFlags();

    ContentInfo getContentInfo();

    int getSource();
}
