/*
 * Immutable key built from a name, an optional label, an enabled flag and a VisualStyle, with
 * equals and hashCode both covering all four fields so equal keys collide in hash maps.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey {
    public final String name;
    public final String label;
    public final boolean enabled;
    public final VisualStyle style;

    public CacheKey(String str, String labelRaw, boolean z, VisualStyle visualStyle) {
        this.name = str;
        this.label = labelRaw;
        this.enabled = z;
        this.style = visualStyle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && CacheKey.class == obj.getClass()) {
            CacheKey cacheKey = (CacheKey) obj;
            // Intrinsics.areEqual treats two nulls as equal; style, by contrast, is compared by
            // reference.
            if (!Intrinsics.areEqual(this.name, cacheKey.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.label, cacheKey.label)) {
                return false;
            }
            return this.enabled == cacheKey.enabled && this.style == cacheKey.style;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // name is dereferenced directly and must be non-null here, while a null label contributes
        // 0 to the hash.
        int hashCode = this.name.hashCode() * 31;
        String str = this.label;
        return this.style.hashCode() + WindowUtils.hashBoolean((hashCode + (str != null ? str.hashCode() : 0)) * 31, 31, this.enabled);
    }
}
