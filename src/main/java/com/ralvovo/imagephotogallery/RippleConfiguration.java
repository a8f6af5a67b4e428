/*
 * Value object pairing a ripple color with an optional alpha spec; the no-argument constructor
 * yields a transparent color and no alpha. Equality, hashing and toString all cover both fields,
 * so two default instances are equal and hash alike.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;

public final class RippleConfiguration {
    public final long color;
    public final RippleAlphaSpec rippleAlpha;

    public RippleConfiguration() {
        long j = Color2.Transparent;
        this.color = j;
        this.rippleAlpha = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RippleConfiguration)) {
            return false;
        }
        RippleConfiguration rippleConfiguration = (RippleConfiguration) obj;
        // Colors are compared through Color2.equalsValue rather than with ==.
        if (!Color2.equalsValue(this.color, rippleConfiguration.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rippleAlpha, rippleConfiguration.rippleAlpha)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = Color2.defaultIndex;
        // The hash is 31 times the color's long hash plus the alpha spec's hash, or plus 0 when
        // the spec is null, matching the fields equals compares.
        int hashCode2 = Long.hashCode(this.color) * 31;
        RippleAlphaSpec rippleAlphaSpec = this.rippleAlpha;
        return hashCode2 + (rippleAlphaSpec != null ? rippleAlphaSpec.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RippleConfiguration(color=");
        ViewStateUtils.appendLongKey(this.color, ", rippleAlpha=", sb);
        sb.append(this.rippleAlpha);
        sb.append(')');
        return sb.toString();
    }
}
