/*
 * Immutable Map.Entry whose key and value are fixed at construction, and which rejects setValue.
 * The kind field picks the behaviour of the other methods. Kind 0 gives value-based equals,
 * hashCode and toString that follow the Map.Entry contract. Any other kind falls back to the
 * identity-based Object versions. getKey and getValue return the stored fields for every kind.
 */
package com.ralvovo.imagephotogallery;

import java.util.Map;

public class ReadOnlyEntry implements Map.Entry, kotlin.jvm.internal.markers.KMappedMarker {
    public final int kind;
    public final Object key;
    public final Object value;

    public ReadOnlyEntry(int kind, Object key, Object value) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    public final Object getKey() {
        switch (kind) {
            case 0:
                return this.key;
            default:
                return this.key;
        }
    }

    public Object getValue() {
        switch (kind) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }

    /**
     * Both branches throw, so no kind of entry can ever be changed.
     */
    public Object setValue(Object newValue) {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public boolean equals(Object other) {
        switch (kind) {
            case 0:
                Object otherObject = other;
                Map.Entry entry = otherObject instanceof Map.Entry ? (Map.Entry) otherObject : null;
                if (entry == null) {
                    return false;
                }
                // Equal to any Map.Entry with an equal key and value, including entries of other
                // classes; null and objects that are not entries are unequal.
                return Preconditions2.areEqual(entry.getKey(), this.key) && Preconditions2.areEqual(entry.getValue(), getValue());
            default:
                return super.equals(other);
        }
    }

    public int hashCode() {
        switch (kind) {
            case 0:
                Object currentKey = this.key;
                int hashCode = currentKey != null ? currentKey.hashCode() : 0;
                Object currentValue = getValue();
                // A null key or value hashes as 0, and the two hashes are XORed as Map.Entry
                // requires; for example, a key and value with the same hash give 0.
                return hashCode ^ (currentValue != null ? currentValue.hashCode() : 0);
            default:
                return super.hashCode();
        }
    }

    public String toString() {
        switch (kind) {
            case 0:
                // Prints key=value, with a null key or value shown as null.
                return this.key + "=" + getValue();
            default:
                return super.toString();
        }
    }
}
