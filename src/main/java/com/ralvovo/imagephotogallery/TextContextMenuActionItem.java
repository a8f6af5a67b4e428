/*
 * Pairs a text classification with an index under a key stored by the ValueHolder base. toString
 * reads that key from the inherited value field.
 */
package com.ralvovo.imagephotogallery;

import android.view.textclassifier.TextClassification;

public final class TextContextMenuActionItem extends ValueHolder {
    public final TextClassification textClassification;
    public final int index;

    public TextContextMenuActionItem(Object key, TextClassification textClassification, int index) {
        super(key);
        this.textClassification = textClassification;
        this.index = index;
    }

    @Override
    public String toString() {
        // The printed label is not the class name, so log searches must use this text.
        return "TextContextMenuRemoteActionItem(key=" + this.value + ", " +
            "textClassification=" + this.textClassification + ", index=" + this.index + ')';
    }


}
