/*
 * Captures the arguments of an icon draw call so it can be replayed later as a two-argument
 * function taking a Composer and an Integer. The kind field picks the target: 0 draws content as
 * an ImageVector, any other value draws it as a Painter2. Both paths go through ImageIconContent
 * with the same description, tint, packed value and default flags, and both return Unit.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;

public final class ComposableInvoker implements TwoArgFunction {
    /**
     * Chosen at construction and never changed; it must match the runtime type of content, or
     * invoke fails on the cast.
     */
    public final int kind;
    public final Object content;
    public final String contentDescription;
    public final ColorFilterHolder tint;
    public final long packedValue;
    public final int changed;
    public final int defaultFlags;

    public ComposableInvoker(Object content, String str, ColorFilterHolder colorFilterHolder, long j, int i, int i2, int i3) {
        this.kind = i3;
        this.content = content;
        this.contentDescription = str;
        this.tint = colorFilterHolder;
        this.packedValue = j;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override // com.ralvovo.imagephotogallery.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // obj must be a Composer and obj2 an Integer; the casts and the unboxing throw on
                // anything else, including a null obj2, though the integer value itself is not
                // used.
                Composer marker20 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The captured values are replayed unchanged on each call, so the same invoker can
                // run any number of times.
                ImageIconContent.drawImageVector((ImageVector) this.content, this.contentDescription, this.tint, this.packedValue, marker20, ComposerUtils.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer marker202 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Any non-zero kind lands here, so content must then be a Painter2 or a
                // ClassCastException follows.
                ImageIconContent.drawPainter((Painter2) this.content, this.contentDescription, this.tint, this.packedValue, marker202, ComposerUtils.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
