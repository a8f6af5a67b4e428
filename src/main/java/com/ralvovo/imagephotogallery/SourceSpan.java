/*
 * Immutable value of a line, column and length; equality, hashing and text form all use these
 * three fields.
 */
package com.ralvovo.imagephotogallery;

import java.util.Objects;

public final class SourceSpan {
    public final int line;
    public final int column;
    public final int length;

    public SourceSpan(int line, int column, int length) {
        this.line = line;
        this.column = column;
        this.length = length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && SourceSpan.class == obj.getClass() && this.line == ((SourceSpan) obj).line && this.column == ((SourceSpan) obj).column && this.length == ((SourceSpan) obj).length;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, which keeps the two consistent.
        return Objects.hash(new Object[]{Integer.valueOf(this.line), Integer.valueOf(this.column), Integer.valueOf(this.length)});
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SourceSpan{line=");
        sb.append(this.line);
        sb.append(", column=");
        sb.append(this.column);
        sb.append(", length=");

        // The length and the closing brace are passed to appendWithSuffix to finish the string.
        return AnalyticsLogger.appendWithSuffix(this.length, "}", sb);
    }
}
