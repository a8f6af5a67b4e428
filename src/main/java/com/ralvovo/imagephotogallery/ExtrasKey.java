/*
 * Parcelable key that pairs a string key with a map of string extras. Equality and hashing are
 * based on both fields. The parcel layout is the key, then the entry count, then each entry's key
 * and value strings.
 */
package com.ralvovo.imagephotogallery;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ExtrasKey implements Parcelable {

    /**
     * Rebuilds instances from parcels, so it has to read the fields in exactly the order
     * writeToParcel writes them.
     */
    @Deprecated
    public static final Parcelable.Creator<ExtrasKey> CREATOR = new ParcelCreator(14);
    public final Map extras;
    public final String key;

    public ExtrasKey(String str, Map map) {
        this.key = str;
        this.extras = map;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtrasKey)) {
            return false;
        }
        ExtrasKey extrasKey = (ExtrasKey) obj;
        // Compares both fields null-safely: two instances are equal when their key strings and
        // their extras maps are equal.
        return Intrinsics.areEqual(this.key, extrasKey.key) && Intrinsics.areEqual(this.extras, extrasKey.extras);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences both fields, so a null key or null extras throws
        // NullPointerException here.
        return this.extras.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Key(key=");
        sb.append(this.key).append(", extras=");
        return WindowUtils.appendMap(sb, this.extras, ')');
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.key);
        Map map = this.extras;
        parcel.writeInt(map.size());
        // Each entry's key and value are cast to String, so a map with any non-String entry throws
        // ClassCastException partway through writing. For the map {a=1} with key k, the parcel
        // holds "k", 1, "a", "1".
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String str = (String) entry.getKey();
            String str2 = (String) entry.getValue();
            parcel.writeString(str);
            parcel.writeString(str2);
        }
    }
}
