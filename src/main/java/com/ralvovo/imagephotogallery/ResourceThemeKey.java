/*
 * A value key that combines a Resources object with a theme. Equality and hashing cover both
 * fields, so equal pairs hash alike.
 */
package com.ralvovo.imagephotogallery;

import android.content.res.Resources;

import java.util.Objects;

public final class ResourceThemeKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ResourceThemeKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses an exact class comparison rather than instanceof; null and any other class return
        // false.
        if (obj == null || ResourceThemeKey.class != obj.getClass()) {
            return false;
        }
        ResourceThemeKey resourceThemeKey = (ResourceThemeKey) obj;
        // resources is dereferenced directly and must be non-null on this side, while theme may be
        // null and is compared with Objects.equals.
        return this.resources.equals(resourceThemeKey.resources) && Objects.equals(this.theme, resourceThemeKey.theme);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Objects.hash accepts nulls, so a null theme still hashes.
        return Objects.hash(this.resources, this.theme);
    }
}
