/*
 * A SectionHeader subtype made Parcelable by a ParcelCreator(23) and restored through the parent's
 * Parcel constructor.
 */
package com.ralvovo.imagephotogallery;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends SectionHeader {
    public static final Parcelable.Creator<SavedState> CREATOR = new ParcelCreator(23);

    public SavedState() {
    }

    public SavedState(Parcel parcel) {
        super(parcel);
    }

}
