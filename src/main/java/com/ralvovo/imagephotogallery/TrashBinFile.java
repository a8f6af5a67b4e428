/*
 * Parcelable record for a trashed media item: its content Uri, id, names, path, MIME type,
 * duration, date added and two flags. writeToParcel emits fields in a fixed order, and the shared
 * CREATOR must read them back in that same order. The full constructor sets duration to 0 and
 * leaves isHidden false. The empty constructor leaves every field at its default.
 */
package com.ralvovo.imagephotogallery;

public final class TrashBinFile implements android.os.Parcelable {

    public android.net.Uri contentUri;

    public static final android.os.Parcelable.Creator<com.ralvovo.imagephotogallery.TrashBinFile> CREATOR = new com.ralvovo.imagephotogallery.ParcelCreator(25);
    public int id;
    public boolean isHidden;
    public boolean isTrashed;
    public String displayName;
    public long dateAdded;
    public String title;

    public String mimeType;
    public String path;
    public long duration;

    public TrashBinFile(String title, android.net.Uri contentUri, int id, String displayName, String path,
            String mimeType, long dateAdded, boolean isTrashed) {
        super();
        this.title = title;
        this.contentUri = contentUri;
        this.id = id;
        this.displayName = displayName;
        this.path = path;
        this.mimeType = mimeType;
        // Duration is always 0 from this constructor, whatever the item is.
        this.duration = 0L;
        this.dateAdded = dateAdded;
        this.isTrashed = isTrashed;
    }

    @java.lang.Override()
    public java.lang.String toString() {
        // title and isHidden are not included in this string.
        return GalleryHelpersKt.appendBooleanAndChar(new StringBuilder("TrashBinFile{contentUri=").append(contentUri).append(", id=").append(id)
                .append(", displayName='").append(displayName).append("', path='").append(path).append("', mimeType='")
                .append(mimeType).append("', duration=").append(duration).append(", dateAdded=").append(dateAdded)
                .append(", isTrashed="), isTrashed, '}');
    }

    @java.lang.Override()
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @java.lang.Override()
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        parcel.writeParcelable(contentUri, flags);
        parcel.writeInt(id);
        parcel.writeString(displayName);
        parcel.writeString(path);
        parcel.writeString(mimeType);
        parcel.writeLong(duration);
        parcel.writeLong(dateAdded);
        // Each boolean takes one byte: 1 for true, 0 for false.
        parcel.writeByte((byte) (isTrashed ? 1 : 0));
        parcel.writeByte((byte) (isHidden ? 1 : 0));
        // title is written last, after both flag bytes, so the reader must also read it last.
        parcel.writeString(title);
    }

    public TrashBinFile() {
        super();
    }
}
