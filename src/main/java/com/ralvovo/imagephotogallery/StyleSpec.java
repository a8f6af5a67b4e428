/*
 * Value object grouping a text colour, font style, font family, text alignment, background and
 * decoration, with equals and hashCode over those six fields.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;

public final class StyleSpec {

    public final SuspendAction color;

    public final int fontStyle;

    public final ChainFactory fontFamily;

    public final int textAlign;

    public final CachePolicy background;

    public final CachePolicy decoration;

    public StyleSpec(SuspendAction color, int fontStyle, ChainFactory fontFamily, int textAlign, CachePolicy background, CachePolicy decoration) {

        this.color = color;
        this.fontStyle = fontStyle;
        this.fontFamily = fontFamily;
        this.textAlign = textAlign;
        this.background = background;
        this.decoration = decoration;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StyleSpec)) {
            return false;
        }
        StyleSpec styleSpec = (StyleSpec) obj;
        styleSpec.getClass();
        // Colour and font family use null-safe equality and the int fields are compared by value.
        // Background and decoration are compared by reference, so two distinct CachePolicy objects
        // with equal content make the specs unequal.
        return Intrinsics.areEqual((Object) null, null) && Intrinsics.areEqual(this.color, styleSpec.color) && this.fontStyle == styleSpec.fontStyle && Intrinsics.areEqual((Object) null, null) && Intrinsics.areEqual((Object) null, null) && Intrinsics.areEqual((Object) null, null) && Intrinsics.areEqual((Object) null, null) && Intrinsics.areEqual(this.fontFamily, styleSpec.fontFamily) && this.textAlign == styleSpec.textAlign && Intrinsics.areEqual((Object) null, null) && Intrinsics.areEqual((Object) null, null) && this.background == styleSpec.background && this.decoration == styleSpec.decoration;
    }

    @Override
    public final int hashCode() {

        SuspendAction suspendAction = this.color;
        // Null references and zero ints contribute 0, so a spec whose fields are all null or zero
        // hashes to 0.
        int hashCode = (suspendAction != null ? suspendAction.hashCode() : 0) * 31;
        int style = this.fontStyle;
        // The multiplier 28629151 is 31 to the fifth power and 923521 on the align step is 31 to
        // the fourth, so every step still combines in base 31.
        int withStyle = (hashCode + (style != 0 ? AnalyticsLogger.intHash(style) : 0)) * 28629151;
        ChainFactory family = this.fontFamily;
        int withFamily = (withStyle + (family != null ? family.hashCode() : 0)) * 31;
        int align = this.textAlign;
        int withAlign = (withFamily + (align != 0 ? AnalyticsLogger.intHash(align) : 0)) * 923521;
        CachePolicy backgroundOption = this.background;
        int withBackground = (withAlign + (backgroundOption != null ? backgroundOption.hashCode() : 0)) * 31;
        CachePolicy decorationOption = this.decoration;
        return (withBackground + (decorationOption != null ? decorationOption.hashCode() : 0)) * 31;
    }
}
