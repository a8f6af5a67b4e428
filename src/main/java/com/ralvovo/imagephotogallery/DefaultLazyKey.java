/*
 * Wraps one int index as an immutable Parcelable value whose equality, hash code and parcel form
 * depend only on that index.
 */
package com.ralvovo.imagephotogallery;

import android.os.Parcel;
import android.os.Parcelable;

public final class DefaultLazyKey implements Parcelable {
    public static final Creator<DefaultLazyKey> CREATOR = new ParcelCreator(7);
    public final int index;

    public DefaultLazyKey(int i10) {
        this.index = i10;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultLazyKey)) {
            return false;
        }
        // Two keys are equal exactly when their indices match, which keeps equals consistent with
        // hashCode.
        return this.index == ((DefaultLazyKey) obj).index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return AnalyticsLogger.appendAndBuild(new StringBuilder("DefaultLazyKey(index="), this.index, ')');
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Only the index is written, so the parcel holds a single int.
        out.writeInt(this.index);
    }
}
