/*
 * Stores every argument of one AsyncImageContent.renderContent call so the call can be made again
 * later with a new Composer. When invoked with a Composer and an int, it ignores the int and calls
 * renderContent with the stored values, then returns Unit.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

public final class ContentRenderLambda extends Lambda implements TwoArgFunction {
    public final ImageRequest frame;
    public final String label;
    public final int flags;
    public final ImageLoaderImpl style;
    public final ColorFilterHolder layout;
    public final Function1 leading;
    public final Function1 trailing;
    public final FlingDecay shape;
    public final ScaleSpec alignment;
    public final float weight;
    public final ColorFilter2 padding;
    /**
     * Changed-state bits that are adjusted before being passed on; see the call in invoke.
     */
    public final int changedBits;
    public final int defaultBits;

    public ContentRenderLambda(ImageRequest imageRequest, String str, ImageLoaderImpl contentStyle, ColorFilterHolder colorFilterHolder, Function1 leading, Function1 trailing, FlingDecay flingDecay, ScaleSpec scaleSpec, float weight, ColorFilter2 colorFilter2, int flags, int changedBits, int defaultBits) {
        // Arity 2 matches invoke, which takes the Composer and an int.
        super(2);
        this.frame = imageRequest;
        this.label = str;
        this.style = contentStyle;
        this.layout = colorFilterHolder;
        this.leading = leading;
        this.trailing = trailing;
        this.shape = flingDecay;
        this.alignment = scaleSpec;
        this.weight = weight;
        this.padding = colorFilter2;
        this.flags = flags;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override // com.ralvovo.imagephotogallery.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composerState = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed bits are ORed with 1 first, so 6 becomes 7. Both bit sets then go through
        // ComposerUtils.updateChangedFlags before reaching renderContent.
        AsyncImageContent.renderContent(this.frame, this.label, this.style, this.layout, this.leading, this.trailing, this.shape, this.alignment, this.weight, this.padding, this.flags, composerState, ComposerUtils.updateChangedFlags(this.changedBits | 1), ComposerUtils.updateChangedFlags(this.defaultBits));
        return Unit.INSTANCE;
    }
}
