/*
 * Row model holding a text, a count, a kind and a checked flag. Only text and kind are set by the
 * constructor, so count starts at 0 and checked at false.
 */
package com.ralvovo.imagephotogallery;

public final class TextItem {
    public String text;
    public int count;
    public int kind;
    public boolean checked;

    public TextItem(String s, int idx) {
        this.text = s;
        this.kind = idx;
    }

    @Override
    public final String toString() {
        // Every branch, default included, returns text, so kind has no effect on the string form.
        switch (kind) {
            case 1 -> {
                return text;
            }
            case 2 -> {
                return text;
            }
            case 3 -> {
                return text;
            }
            case 4 -> {
                return text;
            }
            case 5 -> {
                return text;
            }
            case 6 -> {
                return text;
            }
            default -> {
                return text;

            }
        }

    }
}
