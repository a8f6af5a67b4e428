/*
 * Immutable key for a font lookup made of family, weight, style, synthesis and a resource loader
 * cache key. equals and hashCode both use all five fields, so equal requests collide in hash maps.
 * toString shows style and synthesis through their display helpers.
 */
package com.ralvovo.imagephotogallery;

public final class TypefaceRequest {
    public final FontFamily fontFamily;
    public final FontWeightSpec fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(FontFamily fontFamily, FontWeightSpec fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so no separate null check is needed.
        if (!(o instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest other = (TypefaceRequest) o;
        FontFamily otherFamily = other.fontFamily;
        if (!Preconditions2.areEqual(this.fontFamily, otherFamily)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.fontWeight, other.fontWeight)) {
            return false;
        }
        // Style and synthesis are plain ints but are compared through their helper types.
        if (!FontStyleUtil.isEqual(this.fontStyle, other.fontStyle)) {
            return false;
        }
        if (!FontSynthesis.isEqual(this.fontSynthesis, other.fontSynthesis)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.resourceLoaderCacheKey, other.resourceLoaderCacheKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        FontFamily family = this.fontFamily;
        int hash = 0;
        // A null family hashes as 0. fontWeight is read directly, so it must be non-null before
        // hashing.
        int hashCode = family != null ? family.hashCode() : 0;
        // Example: a null family with weight 400 gives (0·31 + 400)·31 = 12400, before style and
        // synthesis are folded in.
        int hash2 = ((hashCode * 31) + this.fontWeight.weight) * 31;
        int styleHash = CanvasRestorer.hashIntCombine(this.fontStyle, hash2, 31);
        int newStyleHash = CanvasRestorer.hashIntCombine(this.fontSynthesis, styleHash, 31);
        Object cacheKey = this.resourceLoaderCacheKey;
        if (cacheKey != null) {
            hash = cacheKey.hashCode();
        }
        // The cache key hash, 0 when the key is null, is added last without a further multiply by
        // 31.
        return newStyleHash + hash;
    }

    @Override
    public final String toString() {
        return "TypefaceRequest(fontFamily=" + this.fontFamily + ", fontWeight=" + this.fontWeight + ", fontStyle=" + FontStyleUtil.toDisplayString(this.fontStyle) + ", fontSynthesis=" + FontSynthesis.toDisplayString(this.fontSynthesis) + ", resourceLoaderCacheKey=" + this.resourceLoaderCacheKey + ")";
    }
}
