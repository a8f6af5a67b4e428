/*
 * Describes a font stored in a file, with weight, style and variation settings held by the base
 * class. It builds an Android Typeface from that file on request and prints a readable summary.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.graphics.Typeface;

import java.io.File;

public final class FileFont extends BaseFont {
    public final File file;

    public FileFont(File file, FontWeightSpec fontWeightSpec, int i, KeyedItemSet keyedItemSet) {
        super(fontWeightSpec, i, keyedItemSet);
        this.file = file;
        this.typeface = null;
    }

    @Override
    public final Typeface createTypeface(Context context) {
        // With no context, no typeface is built and null is returned; the variation settings
        // string is produced with the context.
        if (context == null) {
            return null;
        }
        Typeface.Builder builder = new Typeface.Builder(this.file);
        return builder.setFontVariationSettings(FontVariationUtils.toSettingsString(this.variationSettings, context)).build();
    }

    @Override
    public final String toString() {
        return "Font(file=" + this.file + ", weight=" + this.weight + ", style=" + FontStyleUtil.styleName(this.style) + ")";
    }
}
