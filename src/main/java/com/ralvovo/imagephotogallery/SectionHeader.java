package com.ralvovo.imagephotogallery;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable base of the item sets and saved states: it carries the description (the path the
 * set stands for), written before the subclass's own fields.
 */
public class SectionHeader implements Parcelable {
    public String description;

    public SectionHeader() {
    }

    public SectionHeader(Parcel parcel) {
        this.description = parcel.readString();
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.description);
    }
}
