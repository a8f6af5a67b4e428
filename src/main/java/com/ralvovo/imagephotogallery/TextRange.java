/*
 * Holds a piece of text with start and end positions and a depth value.
 */
package com.ralvovo.imagephotogallery;

public final class TextRange {
    public final String text;
    public final int start;
    public final int end;
    public final int depth;

    public TextRange(int i, int i2, int i3, String str) {
        this.text = str;
        this.start = i;
        this.end = i2;
        this.depth = i3;
    }

    public TextRange(String str, int i, int i2) {
        this.text = str;
        this.start = i;
        this.end = i2;
        // This constructor has no depth argument and stores -1 as the depth.
        this.depth = -1;
    }

}
