package com.ralvovo.imagephotogallery;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Kind, target and enabled flag, written in this order (read back by ParcelCreator type 12).
 */
public class ViewAnimation implements Parcelable {
    public static final Creator<ViewAnimation> CREATOR = new ParcelCreator(12);
    public int kind;
    public int target;
    public boolean enabled;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(kind);
        parcel.writeInt(target);
        parcel.writeInt(enabled ? 1 : 0);
    }
}
