package com.ralvovo.imagephotogallery;

/**
 * The input a text layout was made from. Plain stand-in of Compose's text layout input so the
 * flattened text code compiles: it keeps only the text, which callers compare against their own.
 */
public final class LayoutInputData {
    public final Object text;

    public LayoutInputData(Object text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "LayoutInputData(text=" + this.text + ')';
    }
}
