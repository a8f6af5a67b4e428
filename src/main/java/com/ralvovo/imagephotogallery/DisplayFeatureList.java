/*
 * Wraps a list of display features as a value object: equality and hash come from the list, and
 * toString prints its items joined by commas.
 */
package com.ralvovo.imagephotogallery;

import java.util.List;

public final class DisplayFeatureList {
    public final Object features;

    public DisplayFeatureList(List singleList) {
        this.features = singleList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly this class before the lists are compared.
        if (obj == null || !DisplayFeatureList.class.equals(obj.getClass())) {
            return false;
        }
        return this.features.equals(((DisplayFeatureList) obj).features);
    }

    @Override
    public final int hashCode() {
        return this.features.hashCode();
    }

    @Override
    public final String toString() {
        // A limit of -1 means no truncation, so every feature is printed and the "..." marker is
        // not added.
        return kotlin.collections.CollectionsKt.joinToString((Iterable) this.features, ", ", "WindowLayoutInfo{ DisplayFeatures[", "] }", -1, "...", null);
    }
}
