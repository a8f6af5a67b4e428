/*
 * Value key compared by key, tag and version, with equals and hashCode both built from these
 * fields.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;

public final class LookupKey {
    public final String key;
    public final String tag;
    public final int version;

    public LookupKey(String key, String tag, int version) {
        this.key = key;
        this.tag = tag;
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LookupKey)) {
            return false;
        }
        LookupKey lookupKey = (LookupKey) obj;
        if (!Intrinsics.areEqual(this.key, lookupKey.key) || !Intrinsics.areEqual(this.tag, lookupKey.tag) || !Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        if (this.version == lookupKey.version) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // key must be non-null here because key.hashCode() is called directly, while equals also
        // accepts null key and tag through Intrinsics.areEqual.
        return WindowUtils.hashString(this.key.hashCode() * 31, 961, this.tag) + this.version;
    }
}
