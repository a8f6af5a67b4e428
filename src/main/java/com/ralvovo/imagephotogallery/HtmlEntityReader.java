/*
 * Filters characters from another Reader through a small state machine for numeric references,
 * written &#digits; or &#xhex;. Characters that may begin a reference are held in a scratch array
 * until the machine decides. An abandoned reference is unread into the 8-character pushback buffer
 * and then passed through as ordinary text. The fields state, codePoint and digitCount carry the
 * machine across calls.
 */
package com.ralvovo.imagephotogallery;

import java.io.IOException;
import java.io.PushbackReader;
import java.io.Reader;

public final class HtmlEntityReader extends PushbackReader {
    /**
     * 0 plain text, 1 after '&', 2 after '&#', 3 in hex digits, 4 in decimal digits, 5 replaying
     * pushed-back text.
     */
    public int state;
    public int codePoint;
    public int digitCount;

    public HtmlEntityReader(Reader reader) {
        super(reader, 8);
        this.state = 0;
        this.codePoint = 0;
        this.digitCount = 0;
    }

    // Decodes numeric character references and turns invalid characters into spaces.
    // An unfinished reference is pushed back and re-read as plain text (state 5).
    @Override
    public final int read(char[] out, int off, int len) throws IOException {
        // At most 8 characters are held at once: '&', '#', 'x', four hex digits and ';', or '&',
        // '#', five decimal digits and ';'. This matches the pushback size given to the
        // constructor.
        char[] cArr = new char[8];
        int i = 0;
        int i2 = 0;
        boolean z = true;
        // The loop stops once len characters are written, or when input ends with nothing held.
        while (z && i < len) {
            boolean z2 = super.read(cArr, i2, 1) == 1;
            if (z2) {
                char c = cArr[i2];
                switch (this.state) {
                    case 0:
                        if (c == '&') {
                            this.state = 1;
                        }
                        break;
                    case 1:
                        if (c == '#') {
                            this.state = 2;
                        } else {
                            this.state = 5;
                        }
                        break;
                    case 2:
                        if (c == 'x') {
                            this.state = 3;
                            this.codePoint = 0;
                            this.digitCount = 0;
                        } else if ('0' <= c && c <= '9') {
                            this.state = 4;
                            this.codePoint = Character.digit(c, 10);
                            this.digitCount = 1;
                        } else {
                            this.state = 5;
                        }
                        break;
                    case 3:
                        if (('0' <= c && c <= '9') || (('a' <= c && c <= 'f') || ('A' <= c && c <= 'F'))) {
                            this.state = 3;
                            // Digits accumulate most significant first, so &#x1F gives 1 * 16 + 15
                            // = 31.
                            this.codePoint = Character.digit(c, 16) + (this.codePoint * 16);
                            int i3 = this.digitCount + 1;
                            this.digitCount = i3;
                            // A fifth hex digit, like a sixth decimal digit below, abandons the
                            // reference.
                            if (i3 <= 4) {
                                this.state = 3;
                            } else {
                                this.state = 5;
                            }
                        } else if (c != ';' || !XmlChars.isInvalid((char) this.codePoint)) {
                            this.state = 5;
                        } else {
                            this.state = 0;
                            // The cast keeps only the low 16 bits, so &#65601; is handled as 65.
                            c = (char) this.codePoint;
                        }
                        break;
                    case 4:
                        if ('0' <= c && c <= '9') {
                            this.codePoint = (this.codePoint * 10) + Character.digit(c, 10);
                            int i4 = this.digitCount + 1;
                            this.digitCount = i4;
                            if (i4 <= 5) {
                                this.state = 4;
                            } else {
                                this.state = 5;
                            }
                        } else if (c != ';' || !XmlChars.isInvalid((char) this.codePoint)) {
                            this.state = 5;
                        } else {
                            this.state = 0;
                            c = (char) this.codePoint;
                        }
                        break;
                    case 5:
                        this.state = 0;
                        break;
                }
                if (this.state != 0) {
                    i2++;
                    if (this.state == 5) {
                        // Unreading from index 0 makes the '&' the next character read; state 5
                        // lets it out as plain text, and scanning resumes at the character after
                        // it.
                        unread(cArr, 0, i2);
                        i2 = 0;
                    }
                } else {
                    // A collapsed reference always yields a flagged character, so this step turns
                    // the whole reference into a single space.
                    if (XmlChars.isInvalid(c)) {
                        c = ' ';
                    }
                    out[off] = c;
                    i++;
                    off++;
                    i2 = 0;
                }
            } else if (i2 > 0) {
                // End of input inside a reference: push it back to be read as plain text
                unread(cArr, 0, i2);
                this.state = 5;
                i2 = 0;
                z2 = true;
            }
            z = z2;
        }
        // Returns -1 only when input ended and this call wrote nothing; otherwise it returns the
        // count written, which may be less than len.
        if (i <= 0 && !z) {
            return -1;
        }
        return i;
    }
}
