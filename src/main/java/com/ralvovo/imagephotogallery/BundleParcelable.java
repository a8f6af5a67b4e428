/*
 * Parcelable wrapper around one Bundle, written to and read from the parcel as a single bundle
 * entry.
 */
package com.ralvovo.imagephotogallery;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcelable implements Parcelable {
    public static final Creator<BundleParcelable> CREATOR = new IndexedCreator(2);
    public final Bundle bundle;

    public BundleParcelable(Bundle bundle) {
        this.bundle = bundle;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeBundle(this.bundle);
    }

    /**
     * When a class loader is given, it is set on the read bundle so the values inside can later be
     * unparcelled with it; a null bundle is left null.
     */
    public BundleParcelable(Parcel parcel, ClassLoader classLoader) {
        this.bundle = parcel.readBundle();
        if (classLoader != null) {
            final Bundle bundle = this.bundle;
            if (bundle != null) {
                bundle.setClassLoader(classLoader);
            }
        }
    }
}
