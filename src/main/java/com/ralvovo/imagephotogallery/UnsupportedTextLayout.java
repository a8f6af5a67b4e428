/*
 * A text layout over a range of a node whose getText always throws UnsupportedOperationException.
 */
package com.ralvovo.imagephotogallery;

public final class UnsupportedTextLayout extends BaseTextLayout {
    @Override
    public final String getText() {
        throw new UnsupportedOperationException();
    }

    public UnsupportedTextLayout(RawNode rawNode, int start, int end, boolean flag) {
        super(rawNode, start, end, flag);
    }
}
