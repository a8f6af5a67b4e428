package com.ralvovo.imagephotogallery;

import android.os.Parcel;
import android.view.View;

/**
 * Saved view state carrying one count, written after the base state (read back by ParcelCreator
 * type 15).
 */
public class RequestCounter extends View.BaseSavedState {
    public static final Creator<RequestCounter> CREATOR = new ParcelCreator(15);
    public int count;

    public RequestCounter(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(count);
    }
}
