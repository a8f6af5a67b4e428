/*
 * Value pair of an int groupKey and a nullable Integer groupOffset. Equality, hashing and printing
 * each include a middle sourceInfo slot that is always null, so only the two stored fields can
 * tell frames apart.
 */
package com.ralvovo.imagephotogallery;

public final class ComposeStackTraceFrame {
    public final int groupKey;
    public final Integer groupOffset;

    public ComposeStackTraceFrame(int groupKey, FolderScanner sourceInfo, Integer groupOffset) {
        this.groupKey = groupKey;
        this.groupOffset = groupOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposeStackTraceFrame)) {
            return false;
        }
        ComposeStackTraceFrame other = (ComposeStackTraceFrame) obj;
        // Keys are compared first as plain ints; a mismatch ends the check before the offsets are
        // looked at.
        if (this.groupKey != other.groupKey) {
            return false;
        }
        if (!Preconditions2.areEqual(null, null)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.groupOffset, other.groupOffset)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, groupKey 2 and offset 5 give (2 * 31 + 0) * 31 + 5 = 1927.
        int result = Integer.hashCode(this.groupKey) * 31;

        // the source info slot always hashes to 0
        result = (result + 0) * 31;

        Integer offset = this.groupOffset;

        // A null offset adds 0, so a null offset hashes the same as an offset whose hash is 0.
        return result + (offset != null ? offset.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ComposeStackTraceFrame(groupKey=");

        sb.append(this.groupKey);
        sb.append(", sourceInfo=");
        // Appending a null String writes the text null, so the output reads
        // ComposeStackTraceFrame(groupKey=2, sourceInfo=null, groupOffset=5).
        sb.append((String) null);
        sb.append(", groupOffset=");
        sb.append(this.groupOffset);
        sb.append(')');

        return sb.toString();
    }
}
