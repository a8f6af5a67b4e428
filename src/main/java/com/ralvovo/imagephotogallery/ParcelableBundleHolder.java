/*
 * Parcelable wrapper around a Bundle that lazily builds a MessageNotification view of it and
 * writes only the Bundle when parceled.
 */
package com.ralvovo.imagephotogallery;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableBundleHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableBundleHolder> CREATOR = new ParcelCreator(26);
    public final Bundle bundle;
    public MessageNotification wrapper;
    public Map<String, String> payload;

    public ParcelableBundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Builds the wrapper on the first call and caches it; if the Bundle fails
     * PrefsProvider.isValid, the result stays null and the check runs again on each later call.
     */
    public final MessageNotification getWrapper() {
        if (this.wrapper == null) {
            Bundle bundle = this.bundle;
            if (PrefsProvider.isValid(bundle)) {
                this.wrapper = new MessageNotification(new PrefsProvider(bundle));
            }
        }
        return this.wrapper;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // The Bundle goes under field id 2; with writeNull false, a null Bundle writes no field at
        // all.
        SafeParcelWriter.writeBundle(parcel, 2, this.bundle, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
