package com.ralvovo.imagephotogallery;

import android.os.Parcel;

/**
 * An entry of the album lists; its fields are MediaItem's.
 */
public class AlbumInfo extends MediaItem {

    public AlbumInfo() {
    }

    public AlbumInfo(Parcel parcel) {
        super(parcel);
    }
}
