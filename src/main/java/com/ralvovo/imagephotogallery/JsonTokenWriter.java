/*
 * Abstract base for a streaming JSON reader: subclasses supply the token reads (array and object
 * bounds, peek, typed values, name selection, skipping), while this class keeps the nesting stack
 * used for the depth limit and for error paths. The stack is three parallel arrays indexed by
 * depth, holding a scope code, the current name and the current index; subclasses must allocate
 * them before the first push.
 */
package com.ralvovo.imagephotogallery;

import java.io.Closeable;
import java.util.Arrays;

public abstract class JsonTokenWriter implements Closeable {
    public int stackSize;
    public int[] scopes;
    public String[] names;
    public int[] indices;
    /**
     * Escape strings indexed by character code below 128; entries left null have no replacement
     * set.
     */
    public static final String[] REPLACEMENT_CHARS = new String[128];

    public abstract void beginArray();

    public abstract void beginObject();

    public abstract void endArray();

    public abstract void endObject();

    public abstract boolean hasNext();

    public abstract boolean nextBoolean();

    public abstract double nextDouble();

    public abstract int nextInt();

    public abstract void nextNull();

    public abstract String nextString();

    public abstract int peek();

    public abstract int selectName(com.airbnb.lottie.parser.moshi.JsonReader.Options options);

    public abstract void skipValue();

    static {
        // Each control character 0 to 31 first gets a backslash, the letter u and its code as four
        // hex digits (0001 for 1). The short forms written after it then replace that for tab,
        // backspace, newline, carriage return and form feed, and quote and backslash get their own
        // escapes.
        for (int i = 0; i <= 31; i++) {
            REPLACEMENT_CHARS[i] = String.format("\\u%04x", Integer.valueOf(i));
        }
        String[] strArr = REPLACEMENT_CHARS;
        strArr[34] = "\\\"";
        strArr[92] = "\\\\";
        strArr[9] = "\\t";
        strArr[8] = "\\b";
        strArr[10] = "\\n";
        strArr[13] = "\\r";
        strArr[12] = "\\f";
    }

    /**
     * When the stack is full, all three arrays double together so they stay the same length. The
     * depth error, code 5, fires when a push finds them full at exactly 256 entries, for example
     * after 32, 64, 128 and then 256.
     */
    public final void push(int i) {
        int i2 = this.stackSize;
        int[] iArr = this.scopes;
        if (i2 == iArr.length) {
            if (i2 == 256) {
                throw new ErrorCodeException("Nesting too deep at " + getPath(), 5);
            }
            this.scopes = Arrays.copyOf(iArr, iArr.length * 2);
            String[] strArr = this.names;
            this.names = Arrays.copyOf(strArr, strArr.length * 2);
            int[] iArr2 = this.indices;
            this.indices = Arrays.copyOf(iArr2, iArr2.length * 2);
        }
        int[] iArr3 = this.scopes;
        int i3 = this.stackSize;
        this.stackSize = i3 + 1;
        iArr3[i3] = i;
    }

    /**
     * Starts with $ and walks the stack: codes 1 and 2 add the index in brackets, codes 3, 4 and 5
     * add a dot and the name when one is set, and other codes add nothing. Codes 1 then 3, with
     * index 2 and name a, give $[2].a.
     */
    public final String getPath() {
        int i = this.stackSize;
        int[] iArr = this.scopes;
        String[] strArr = this.names;
        int[] iArr2 = this.indices;
        StringBuilder sb = new StringBuilder("$");
        for (int i2 = 0; i2 < i; i2++) {
            int i3 = iArr[i2];
            if (i3 != 1 && i3 != 2) {
                if (i3 == 3 || i3 == 4 || i3 == 5) {
                    sb.append('.');
                    String name = strArr[i2];
                    if (name != null) {
                        sb.append(name);
                    }
                }
            } else {
                sb.append('[');
                sb.append(iArr2[i2]);
                sb.append(']');
            }
        }
        return sb.toString();
    }

    /**
     * The method never returns normally: the ParseException, carrying the message and the path, is
     * rethrown unchecked, so callers need not declare it.
     */
    public final void syntaxError(String message) {
        try {
            throw new ParseException(new StringBuilder(message).append(" at path ").append(getPath()).toString());
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
