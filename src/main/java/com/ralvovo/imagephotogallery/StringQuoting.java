/*
 * A single static method appends to a caller's builder, so several literals can share one buffer;
 * a null value throws at its length call.
 */
package com.ralvovo.imagephotogallery;

/**
 * Writes a string as a JSON string literal: in double quotes, with quote, backslash and control
 * characters escaped.
 */
public final class StringQuoting {
    private StringQuoting() {
    }

    public static void appendQuoted(StringBuilder sb, String value) {
        sb.append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\b': sb.append("\\b"); break;
                case '\t': sb.append("\\t"); break;
                case '\n': sb.append("\\n"); break;
                case '\f': sb.append("\\f"); break;
                case '\r': sb.append("\\r"); break;
                default:
                    if (c < 0x20) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        // Characters from 0x20 up, including non-ASCII ones and '/', are copied
                        // unchanged.
                        sb.append(c);
                    }
            }
        }
        sb.append('"');
    }
}
