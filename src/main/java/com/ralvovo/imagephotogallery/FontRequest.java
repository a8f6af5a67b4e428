/*
 * Value key for typeface lookups: two requests are equal exactly when all five fields match, and
 * the hash uses the same five fields, so a request can key a hash map or cache.
 */
package com.ralvovo.imagephotogallery;

import java.util.Objects;

/** What a typeface is looked up by: family, weight, style, synthesis and the loader's cache key. */
public final class FontRequest {
    public final Object fontFamily;
    public final Object weight;
    public final int style;
    public final int synthesis;
    public final Object resourceLoaderCacheKey;

    public FontRequest(Object fontFamily, Object weight, int style, int synthesis, Object resourceLoaderCacheKey) {
        this.fontFamily = fontFamily;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof FontRequest)) {
            return false;
        }
        FontRequest other = (FontRequest) obj;
        // The object fields go through Objects.equals, so two null families, weights or cache keys
        // count as equal; style and synthesis compare as plain ints.
        return Objects.equals(fontFamily, other.fontFamily) && Objects.equals(weight, other.weight) && style == other.style
                && synthesis == other.synthesis && Objects.equals(resourceLoaderCacheKey, other.resourceLoaderCacheKey);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal requests always share a hash.
        return Objects.hash(fontFamily, weight, style, synthesis, resourceLoaderCacheKey);
    }
}
