package com.ralvovo.imagephotogallery;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator picked by kind; kind 2 reads a BundleParcelable, passing on the class loader when
 * one is given.
 */
public final class IndexedCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new BundleParcelable(parcel, classLoader);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new BundleParcelable(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BundleParcelable[size];
    }
}
