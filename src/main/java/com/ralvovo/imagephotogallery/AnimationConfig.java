package com.ralvovo.imagephotogallery;

import android.os.Parcel;
import android.view.View;

/**
 * Saved view state of an animation: key, scale, enabled, label, duration and offset, written after
 * the base state in this order (read back by ParcelCreator type 13).
 */
public class AnimationConfig extends View.BaseSavedState {
    public static final Creator<AnimationConfig> CREATOR = new ParcelCreator(13);
    public String key;
    public float scale;
    public boolean enabled;
    public String label;
    public int duration;
    public int offset;

    public AnimationConfig(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(key);
        parcel.writeFloat(scale);
        parcel.writeInt(enabled ? 1 : 0);
        parcel.writeString(label);
        parcel.writeInt(duration);
        parcel.writeInt(offset);
    }
}
