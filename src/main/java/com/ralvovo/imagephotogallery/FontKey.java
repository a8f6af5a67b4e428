/*
 * Value key for a font; two keys are equal exactly when their fonts are equal, and the loader key
 * is always null.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;

public final class FontKey {
    public final FontSpec font;

    public FontKey(FontSpec fontSpec) {
        this.font = fontSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontKey)) {
            return false;
        }
        FontKey fontKey = (FontKey) obj;
        if (!Intrinsics.areEqual(this.font, fontKey.font)) {
            return false;
        }
        // Compares two nulls, which are always equal, so this branch never returns false.
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The font hash times 31, plus a zero term for the null loader key; a null font throws
        // NullPointerException here.
        return this.font.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Key(font=" + this.font + ", loaderKey=null)";
    }
}
