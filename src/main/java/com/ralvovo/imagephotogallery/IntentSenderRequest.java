/*
 * Carries an IntentSender, a fill-in Intent and two flag ints as a Parcelable so they can be
 * handed between components. writeToParcel writes the four values in a fixed order, and the
 * CREATOR must read them back in that same order.
 */
package com.ralvovo.imagephotogallery;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequest implements Parcelable {
    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new ParcelCreator(11);

    public final IntentSender intentSender;

    public final Intent fillInIntent;

    public final int flagsMask;

    public final int flagsValues;

    public IntentSenderRequest(IntentSender intentSender, Intent intent, int i, int i2) {
        // Only intentSender is checked, so a null fill-in Intent is accepted and stored as is.
        Preconditions2.checkNotNullParameter(intentSender, "intentSender");
        this.intentSender = intentSender;
        this.fillInIntent = intent;
        this.flagsMask = i;
        this.flagsValues = i2;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNullParameter(parcel, "dest");
        // Order here is sender, fill-in intent, mask, then values; changing it breaks reading by
        // the CREATOR.
        parcel.writeParcelable(this.intentSender, i);
        parcel.writeParcelable(this.fillInIntent, i);
        parcel.writeInt(this.flagsMask);
        parcel.writeInt(this.flagsValues);
    }

}
