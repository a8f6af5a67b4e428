/*
 * Wraps a source CharSequence and reports the source's length, but charAt returns a mask character
 * for every index. subSequence hands back the source's own characters.
 */
package com.ralvovo.imagephotogallery;

public final class MaskedCharSequence implements CharSequence {
    public final int mode;
    public final CharSequence source;

    public MaskedCharSequence(CharSequence source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final int length() { return source.length(); }

    // every character is shown as a bullet
    @Override
    public final char charAt(int index) {
    	return '\u25cf';
    }

    @Override
    public final CharSequence subSequence(int start, int end) {
      return source.subSequence(start,end);
    }
}
