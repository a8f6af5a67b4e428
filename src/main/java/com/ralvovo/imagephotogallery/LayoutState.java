package com.ralvovo.imagephotogallery;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Width, height, visibility and an optional offset array (count first, array only when the count
 * is above 0), read back by ParcelCreator type 27.
 */
public class LayoutState implements Parcelable {
    public static final Creator<LayoutState> CREATOR = new ParcelCreator(27);
    public int width;
    public int height;
    public boolean visible;
    public int[] offsets;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(width);
        parcel.writeInt(height);
        parcel.writeInt(visible ? 1 : 0);
        if (offsets != null && offsets.length > 0) {
            parcel.writeInt(offsets.length);
            parcel.writeIntArray(offsets);
        } else {
            parcel.writeInt(0);
        }
    }
}
