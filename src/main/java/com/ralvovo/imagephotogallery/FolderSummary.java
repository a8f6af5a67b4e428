package com.ralvovo.imagephotogallery;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Saved summary of keys, values, entries, a count, title, tags, list states and labels, written in
 * this order (read back by ParcelCreator type 9).
 */
public class FolderSummary implements Parcelable {
    public static final Creator<FolderSummary> CREATOR = new ParcelCreator(9);
    public ArrayList<String> keys;
    public ArrayList<String> values;
    public androidx.fragment.app.OooO0O0[] entries;
    public int count;
    public String title;
    public ArrayList<String> tags;
    public ArrayList<ParcelableListState> items;
    public ArrayList<LabelEntry> labels;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(keys);
        parcel.writeStringList(values);
        parcel.writeTypedArray(entries, flags);
        parcel.writeInt(count);
        parcel.writeString(title);
        parcel.writeStringList(tags);
        parcel.writeTypedList(items);
        parcel.writeTypedList(labels);
    }
}
