package com.ralvovo.imagephotogallery;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of the gallery's items, albums (AlbumInfo) and media files (MediaItem2) alike: an id, a
 * name, the path (description), the last change in seconds and the set type (1 normal, 2 privacy,
 * 3 star, 4 ads, 5 header, 6 trash). The media fields are filled for files read from MediaStore,
 * the trash and the favourites.
 */
public class MediaItem implements Parcelable {
    public String id;
    public String name;
    public String description;
    public long dateModified;
    public int setType = 1;
    public int type;

    public String mediaId;
    public String displayName;
    public String mimeType;
    public String bucketId;
    public long size;
    public long dateTaken;
    public int width;
    public int height;
    public int orientation;

    public long duration;
    public MediaType2 mediaType;
    public long fileSize;
    public String folderName;
    public int rotation;
    public int mediaWidth;
    public int mediaHeight;
    public String albumName;
    public String thumbnailPath;
    /** Memories: where the photo was taken (0 when unknown), its camera folder and whether it is picked. */
    public double latitude;
    public double longitude;
    public String bucketName;
    public boolean selected;

    public MediaItem() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public MediaItem(Parcel parcel) {
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.description = parcel.readString();
        this.dateModified = parcel.readLong();
        this.setType = parcel.readInt();
        this.type = parcel.readInt();
    }

    public String getDescription() {
        return description;
    }

    public long getDateModifiedMillis() {
        return dateModified * 1000;
    }

    public long getDateTaken() {
        return dateTaken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.description);
        parcel.writeLong(this.dateModified);
        parcel.writeInt(this.setType);
        parcel.writeInt(this.type);
    }
}
