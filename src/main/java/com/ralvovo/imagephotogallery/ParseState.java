package com.ralvovo.imagephotogallery;

/**
 * A cursor over a date string for the XMP date parser: the text, the position read up to, and
 * reads of single characters and of whole numbers.
 */
public final class ParseState {
    public final int kind;
    public String text;
    public int position;

    public ParseState(int kind) {
        this.kind = kind;
    }

    public boolean hasNext() {
        return this.position < this.text.length();
    }

    /** The character at the index, or 0 when the index lies past the end. */
    public char charAt(int index) {
        return index < this.text.length() ? this.text.charAt(index) : (char) 0;
    }

    public char current() {
        return charAt(this.position);
    }

    public void skip() {
        this.position++;
    }

    /**
     * Reads the digits at the position as a number, capped at max; throws with errorMessage (code
     * 5) when no digit is there.
     */
    public int gatherInt(int max, String errorMessage) throws XmpException {
        int value = 0;
        boolean found = false;
        char ch = current();
        while ('0' <= ch && ch <= '9') {
            value = (value * 10) + (ch - '0');
            found = true;
            this.position++;
            ch = current();
        }
        if (!found) {
            throw new XmpException(errorMessage, 5);
        }
        if (value > max) {
            return max;
        }
        return Math.max(value, 0);
    }
}
