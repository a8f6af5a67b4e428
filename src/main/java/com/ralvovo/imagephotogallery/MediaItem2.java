package com.ralvovo.imagephotogallery;

import android.os.Parcel;
import android.os.Parcelable;

public final class MediaItem2 extends GalleryItemSet {
    // duration, mediaType, fileSize, folderName, rotation, mediaWidth, mediaHeight, albumName and
    // thumbnailPath are MediaItem's fields.
    public static final Parcelable.Creator<MediaItem2> CREATOR = new ParcelCreator(24);
    // The section and date labels of a grouped list, set by AlbumRepository.groupByDate.
    public String sectionLabel;
    public String dateLabel;

    /**
     * A new item is a photo with zero size and duration.
     */
    public MediaItem2() {
        super();
        this.duration = 0;
        this.mediaType = MediaType2.PHOTO;
        this.fileSize = 0;
    }

    /**
     * Fields follow the superclass's, and CREATOR (ParcelCreator kind 24) reads them back in this
     * same order. mediaType is always written, as a null string when the type is null, which reads
     * back as PHOTO.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);

        parcel.writeString(this.mediaType != null ? this.mediaType.toString() : null);
        parcel.writeLong(this.duration);
        parcel.writeLong(this.fileSize);
        parcel.writeString(this.folderName);
        parcel.writeInt(this.rotation);
        parcel.writeInt(this.mediaWidth);
        parcel.writeInt(this.mediaHeight);
        parcel.writeString(this.albumName);
        parcel.writeString(this.thumbnailPath);

    }

    public MediaItem2(Parcel parcel) {
        super(parcel);
    }

}
