/*
 * Saved view state that carries one nested Parcelable on top of the parent's superstate.
 * writeToParcel writes the parent's data first and then savedState, and the parcel constructor
 * reads them back in that same order.
 */
package com.ralvovo.imagephotogallery;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStateSaver extends androidx.customview.view.AbsSavedState {
    public static final Parcelable.Creator<ParcelableStateSaver> CREATOR = new StateCreator(3);

    public Parcelable savedState;

    public ParcelableStateSaver(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // When no class loader is given, the RecyclerView LayoutManager's loader is used to read
        // the nested state.
        this.savedState = parcel.readParcelable(classLoader == null ? androidx.recyclerview.widget.RecyclerView.LayoutManager.class.getClassLoader() : classLoader);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeParcelable(this.savedState, 0);
    }

    public ParcelableStateSaver(Parcelable parcelable) {
        super(parcelable);
    }
}
