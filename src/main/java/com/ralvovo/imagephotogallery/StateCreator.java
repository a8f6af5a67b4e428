package com.ralvovo.imagephotogallery;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator for saved view states; kind picks the state class. Kind 3 (the only one in use)
 * builds a ParcelableStateSaver.
 */
public final class StateCreator implements Parcelable.ClassLoaderCreator<ParcelableStateSaver> {
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ParcelableStateSaver createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new ParcelableStateSaver(parcel, classLoader);
    }

    @Override
    public ParcelableStateSaver createFromParcel(Parcel parcel) {
        return new ParcelableStateSaver(parcel, null);
    }

    @Override
    public ParcelableStateSaver[] newArray(int size) {
        return new ParcelableStateSaver[size];
    }
}
