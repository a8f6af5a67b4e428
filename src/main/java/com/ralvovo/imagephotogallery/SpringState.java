/*
 * Holds an int in Compose snapshot state, so composables that read it are updated when it changes;
 * when parcelled, only the current value is written.
 */
package com.ralvovo.imagephotogallery;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/**
 * An int held in a snapshot state (read back by ParcelCreator type 18).
 */
public class SpringState implements Parcelable {
    public static final Creator<SpringState> CREATOR = new ParcelCreator(18);
    private final MutableIntState state;

    public SpringState(int value) {
        this.state = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public int getIntValue() {
        return state.getIntValue();
    }

    public void setIntValue(int value) {
        state.setIntValue(value);
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes only the current value.
        parcel.writeInt(getIntValue());
    }
}
