package com.ralvovo.imagephotogallery;

import androidx.recyclerview.widget.DiffUtil;

import java.io.Closeable;

/**
 * Small shared helpers: the changed-flags step a restarted composable applies to its caller's
 * flags, list diffing, quiet closing and lenient message formatting.
 */
public abstract class ComposerUtils {
    /** Low bit of each 3-bit parameter slot (the slot's "same" bit); bit 0 is the force flag. */
    private static final int CHANGED_LOW_BITS = 0x12492492;
    private static final int CHANGED_HIGH_BITS = CHANGED_LOW_BITS << 1;
    private static final int CHANGED_MASK = ~(CHANGED_LOW_BITS | CHANGED_HIGH_BITS);

    /**
     * Turns "different" slots into "same" ones for a restart: a restarted composable gets the
     * same arguments again, so a slot that was changed is now unchanged.
     */
    public static int updateChangedFlags(int flags) {
        int lowBits = flags & CHANGED_LOW_BITS;
        int highBits = flags & CHANGED_HIGH_BITS;
        return (flags & CHANGED_MASK) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }

    public static DiffUtil.DiffResult calculateDiff(DiffUtil.Callback callback) {
        return DiffUtil.calculateDiff(callback);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    /** Replaces each %s with the next argument; leftover arguments are appended in brackets. */
    public static String lenientFormat(String template, Object... args) {
        StringBuilder out = new StringBuilder();
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int at = template.indexOf("%s", start);
            if (at == -1) {
                break;
            }
            out.append(template, start, at).append(args[i++]);
            start = at + 2;
        }
        out.append(template, start, template.length());
        if (i < args.length) {
            out.append(" [").append(args[i++]);
            while (i < args.length) {
                out.append(", ").append(args[i++]);
            }
            out.append(']');
        }
        return out.toString();
    }

    /** Markdown link label body: stops before ']' (true) or at a nested '[' (false). */
    public static boolean scanLabel(LineCursor cursor) {
        while (cursor.hasNext()) {
            char c = cursor.peek();
            if (c == '\\') {
                skipEscape(cursor);
            } else if (c == ']') {
                return true;
            } else if (c == '[') {
                return false;
            } else {
                cursor.advance();
            }
        }
        return true;
    }

    /** Markdown link destination: either "<...>" on one line, or a run with balanced parentheses. */
    public static boolean scanDestination(LineCursor cursor) {
        if (!cursor.hasNext()) {
            return false;
        }
        if (cursor.consumeChar('<')) {
            while (cursor.hasNext()) {
                char c = cursor.peek();
                if (c == '\\') {
                    skipEscape(cursor);
                } else if (c == '\n' || c == '<') {
                    return false;
                } else if (c == '>') {
                    cursor.advance();
                    return true;
                } else {
                    cursor.advance();
                }
            }
            return false;
        }
        int parens = 0;
        boolean empty = true;
        while (cursor.hasNext()) {
            char c = cursor.peek();
            if (c == ' ') {
                return !empty;
            } else if (c == '\\') {
                skipEscape(cursor);
            } else if (c == '(') {
                parens++;
                if (parens > 32) {
                    return false;
                }
                cursor.advance();
            } else if (c == ')') {
                if (parens == 0) {
                    return true;
                }
                parens--;
                cursor.advance();
            } else if (Character.isISOControl(c)) {
                return !empty;
            } else {
                cursor.advance();
            }
            empty = false;
        }
        return true;
    }

    /** Markdown link title body up to endDelimiter; with ')' an unescaped '(' fails it. */
    public static boolean scanTitle(LineCursor cursor, char endDelimiter) {
        while (cursor.hasNext()) {
            char c = cursor.peek();
            if (c == '\\') {
                skipEscape(cursor);
            } else if (c == endDelimiter) {
                return true;
            } else if (endDelimiter == ')' && c == '(') {
                return false;
            } else {
                cursor.advance();
            }
        }
        return true;
    }

    /** Steps over a backslash and the ASCII punctuation character it escapes, if any. */
    private static void skipEscape(LineCursor cursor) {
        cursor.advance();
        if ("!\"#$%&'()*+,-./:;<=>?@[\\]^_`{|}~".indexOf(cursor.peek()) >= 0) {
            cursor.advance();
        }
    }
}
