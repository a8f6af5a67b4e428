package com.ralvovo.imagephotogallery;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A label with a count, written in this order (read back by ParcelCreator type 8).
 */
public class LabelEntry implements Parcelable {
    public static final Creator<LabelEntry> CREATOR = new ParcelCreator(8);
    public String label;
    public int count;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(label);
        parcel.writeInt(count);
    }
}
