/*
 * Gallery item set that adds a list of items, a position and a timestamp, and writes them to a
 * Parcel after the superclass fields; CREATOR rebuilds instances from parcels.
 */
package com.ralvovo.imagephotogallery;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableItemList extends GalleryItemSet {
    public static final Parcelable.Creator<ParcelableItemList> CREATOR = new ParcelCreator(20);
    public ArrayList extras;
    public ArrayList items;
    public int position;
    public long timestamp;

    public ParcelableItemList() {
        this.items = new ArrayList();
        // A fresh list starts with position -1 rather than 0.
        this.position = -1;
    }

    public ParcelableItemList(Parcel parcel) {
        super(parcel);
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The superclass writes first, then position, timestamp and items; a reader must consume
        // them in this same order.
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.position);
        parcel.writeLong(this.timestamp);
        parcel.writeList(this.items);
    }
}
