/*
 * Compose IndicationNodeFactory that holds clip, elevation and color. create builds a ShadowNode
 * for an interaction source, handing it the clip and elevation values plus a ShadowSpecProvider
 * (tag 1) bound to this spec. equals and hashCode both use clip, elevation and color, so specs
 * with equal values are interchangeable.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.node.DelegatableNode;

public final class ShadowSpec implements IndicationNodeFactory {

    public final boolean clip;
    public final float elevation;
    public final long color;

    public ShadowSpec(boolean clip, float elevation, long color) {
        this.clip = clip;
        this.elevation = elevation;
        this.color = color;
    }

    @Override
    public final DelegatableNode create(InteractionSource tag2) {
        // Color is not passed to the node directly; the provider receives the whole spec.
        ShadowSpecProvider provider = new ShadowSpecProvider(this, 1);
        float f = this.elevation;
        return new ShadowNode(tag2, this.clip, f, provider);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShadowSpec)) {
            return false;
        }
        ShadowSpec shadowSpec = (ShadowSpec) obj;
        // Elevation and color are compared through helpers rather than ==. The null-to-null
        // comparison is always equal and never decides the result.
        if (clip != shadowSpec.clip || !FloatWrapper2.valuesEqual(elevation, shadowSpec.elevation) || !kotlin.jvm.internal.Intrinsics.areEqual((Object) null, (Object) null) || !Color2.equalsValue(color, shadowSpec.color)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(this.clip) * 31;
        // The hash mixes clip, then elevation through hashFloatCombine with multiplier 961 (31
        // squared), and then adds the hash of color.
        int result = GalleryHelpersKt.hashFloatCombine(this.elevation, hash, 961) + Long.hashCode(this.color);
        return result;
    }
}
