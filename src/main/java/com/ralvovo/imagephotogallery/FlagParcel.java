package com.ralvovo.imagephotogallery;

import android.os.Parcel;
import android.view.View;

/**
 * Saved view state carrying one flag, written after the base state (read back by ParcelCreator
 * type 2).
 */
public class FlagParcel extends View.BaseSavedState {
    public static final Creator<FlagParcel> CREATOR = new ParcelCreator(2);
    public boolean flag;

    public FlagParcel(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeByte((byte) (flag ? 1 : 0));
    }
}
