package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function0;

/**
 * What a basic dialog is shown with: the dismiss request, the modifier of its box, the dialog
 * properties and the content drawn inside.
 */
public final class FloatBitmapData {
    public final Function0 supplier;
    public final Object modifier;
    public final Object properties;
    public final Object content;

    public FloatBitmapData(Function0 supplier, Object modifier, Object properties, Object content) {
        this.supplier = supplier;
        this.modifier = modifier;
        this.properties = properties;
        this.content = content;
    }
}
