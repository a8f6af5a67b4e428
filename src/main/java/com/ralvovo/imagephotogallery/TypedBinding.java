/*
 * Base for bindings that carry an int id, a font TypefaceLoader source and a KeyedItemSet target.
 * It serves that id as the Identifiable id.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.ui.text.font.AndroidFont;

public abstract class TypedBinding implements Identifiable {
    public final int id;
    public final AndroidFont.TypefaceLoader source;
    public final KeyedItemSet target;

    public TypedBinding(int i, AndroidFont.TypefaceLoader bindingSource, KeyedItemSet keyedItemSet) {
        this.id = i;
        this.source = bindingSource;
        this.target = keyedItemSet;
    }

    @Override // com.ralvovo.imagephotogallery.Identifiable
    public final int getId() {
        return this.id;
    }
}
