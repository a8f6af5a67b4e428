/*
 * Carries this state across a Parcel, and writeToParcel fixes the field order the creator depends
 * on.
 */
package com.ralvovo.imagephotogallery;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Left, top, two counted int arrays, three flags and a list of LayoutState, in this order (read
 * back by ParcelCreator type 28).
 */
public class BoundsState implements Parcelable {
    public static final Creator<BoundsState> CREATOR = new ParcelCreator(28);
    public int left;
    public int top;
    public int offsetCount;
    public int[] offsets;
    public int indexCount;
    public int[] indices;
    public boolean flagA;
    public boolean flagB;
    public boolean flagC;
    public List items;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(left);
        parcel.writeInt(top);
        parcel.writeInt(offsetCount);
        // An array is written only when its count is positive. The reader must check the count
        // before reading the array, and with a count of 0 the array may be null.
        if (offsetCount > 0) {
            parcel.writeIntArray(offsets);
        }
        parcel.writeInt(indexCount);
        if (indexCount > 0) {
            parcel.writeIntArray(indices);
        }
        // Parcel has no boolean slot here, so each flag takes a full int.
        parcel.writeInt(flagA ? 1 : 0);
        parcel.writeInt(flagB ? 1 : 0);
        parcel.writeInt(flagC ? 1 : 0);
        // writeList writes each element by its runtime type, so items must hold values a Parcel
        // can write. A null list is written as a null marker.
        parcel.writeList(items);
    }
}
