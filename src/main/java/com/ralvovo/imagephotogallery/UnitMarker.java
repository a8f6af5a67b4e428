/*
 * A stateless marker whose instances all equal one another and share hash code 1.
 */
package com.ralvovo.imagephotogallery;

public final class UnitMarker {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof UnitMarker;
    }

    @Override
    public final int hashCode() {
        return 1;
    }
}
