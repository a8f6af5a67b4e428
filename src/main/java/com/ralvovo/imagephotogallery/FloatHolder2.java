/*
 * Keeps one float in its own Compose snapshot state, so every getFloatValue and setFloatValue call
 * reads or writes that state rather than a plain field, and parcels only the current value.
 */
package com.ralvovo.imagephotogallery;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/**
 * A float held in a snapshot state (read back by ParcelCreator type 17).
 */
public class FloatHolder2 implements Parcelable {
    public static final Creator<FloatHolder2> CREATOR = new ParcelCreator(17);
    private final MutableFloatState state;

    public FloatHolder2(float value) {
        this.state = PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    public float getFloatValue() {
        return state.getFloatValue();
    }

    public void setFloatValue(float value) {
        state.setFloatValue(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Only the current float is written, so the parcel holds exactly one float and the state
        // object itself is not saved.
        parcel.writeFloat(getFloatValue());
    }
}
