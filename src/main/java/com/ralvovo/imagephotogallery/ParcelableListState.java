/*
 * Parcelable holding a string list and a typed item list. Both are written and read in the same
 * order: strings first, then items parsed with androidx.fragment.app.OooO0O0.CREATOR.
 */
package com.ralvovo.imagephotogallery;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableListState implements Parcelable
{
    public static final Parcelable.Creator<ParcelableListState> CREATOR;
    public final ArrayList items;

    public final ArrayList strings;

    static {
        CREATOR = (Parcelable.Creator)new ParcelCreator(4);
    }

    /**
     * The reads must follow the order used by writeToParcel; swapping them would misparse the
     * parcel.
     */
    public ParcelableListState(final Parcel parcel) {
        this.strings = parcel.createStringArrayList();
        this.items = parcel.createTypedArrayList(androidx.fragment.app.OooO0O0.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeStringList(this.strings);
        parcel.writeTypedList(this.items);
    }
}
