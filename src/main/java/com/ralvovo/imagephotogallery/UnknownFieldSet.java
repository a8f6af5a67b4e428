/*
 * Stores protobuf fields as parallel arrays of wire tags and values so they can be compared, sized
 * and written back out. storeField appends while the set is mutable, and ensureCapacity grows both
 * arrays. getSerializedSize caches its total in memoizedSerializedSize, and writeTo emits each
 * field by the wire type held in the low three bits of its tag. Wire type 3 holds a nested
 * UnknownFieldSet, and both sizing and writing recurse into it.
 */
package com.ralvovo.imagephotogallery;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;
import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet {
    /**
     * Shared empty instance; it is immutable, so storeField on it throws
     * UnsupportedOperationException.
     */
    public static final UnknownFieldSet DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new UnknownFieldSet(0, new int[0], new Object[0], false);
    }

    public int count;

    /**
     * Each tag is the field number shifted left three bits with the wire type in the low three
     * bits; only the first count entries are in use.
     */
    public int[] tags;

    /**
     * Holds the value for the tag at the same index: a Long for wire types 0 and 1, a ByteString
     * for 2, a nested UnknownFieldSet for 3, an Integer for 5.
     */
    public Object[] values;

    public boolean mutable;

    /**
     * -1 means the size has not been computed yet; once it is set, getSerializedSize returns it
     * without recounting.
     */
    public int memoizedSerializedSize = -1;

    public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;

    }

    /**
     * Grows only when i exceeds the array length, to the larger of i and 1.5 × count, but at least
     * 8. For example, count 10 and i 11 at length 10 gives 15, and an empty set asking for 1 gets
     * 8.
     */
    public final void ensureCapacity(int i) {
        int[] currentTags = tags;
        if (i > currentTags.length) {
            int i2 = count;
            int i3 = (i2 / 2) + i2;
            if (i3 >= i) {
                i = i3;
            }
            if (i < 8) {
                i = 8;
            }
            tags = Arrays.copyOf(currentTags, i);
            // values is copied to the same new length so the two arrays stay parallel.
            values = Arrays.copyOf(values, i);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof UnknownFieldSet)) {
            UnknownFieldSet unknownFieldSet = (UnknownFieldSet) obj;
            // Equal only when count matches and, index by index, tags are identical and values are
            // equal. Order matters, so the same fields stored in a different order compare
            // unequal. mutable and the cached size are ignored.
            int i = count;
            if (i == unknownFieldSet.count) {
                int[] ownTags = tags;
                int[] otherTags = unknownFieldSet.tags;
                for (int i2 = 0; i2 < i; i2++) {
                    if (ownTags[i2] != otherTags[i2]) {
                        return false;
                    }
                }
                Object[] ownValues = values;
                Object[] otherValues = unknownFieldSet.values;
                int i3 = count;
                for (int i4 = 0; i4 < i3; i4++) {
                    if (!ownValues[i4].equals(otherValues[i4])) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    public final int getSerializedSize() {
        int fieldSize;
        int i = memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < count; i3++) {
            int i4 = tags[i3];
            // Example: tag 26 splits into field 3 (26 >>> 3) and wire type 2 (26 & 7), a
            // length-delimited ByteString.
            int i5 = i4 >>> 3;
            int i6 = i4 & 7;
            if (i6 == 0) {
                fieldSize = CodedOutputStream.computeUInt64Size(i5, (Long) values[i3]);
            } else if (i6 == 1) {
                ((Long) values[i3]).getClass();
                fieldSize = CodedOutputStream.computeFixed64Size(i5, (Long) values[i3]);
            } else if (i6 == 2) {
                fieldSize = CodedOutputStream.computeBytesSize(i5, (ByteString) values[i3]);
            } else if (i6 != 3) {
                if (i6 == 5) {
                    ((Integer) values[i3]).getClass();
                    fieldSize = CodedOutputStream.computeFixed32Size(i5, (Integer) values[i3]);
                } else {
                    // Wire types 4, 6 and 7 end up here and abort sizing with an unchecked
                    // exception.
                    throw new IllegalStateException(new InvalidProtocolBufferException.InvalidWireTypeException("Protocol message tag had invalid wire type."));
                }
            } else {
                // A group is framed by a start tag and an end tag.
                int tagSize = CodedOutputStream.computeTagSize(i5);
                // Example: field 2, whose tag takes one byte, holding a group of size 5 adds 5 + 2
                // × 1 = 7.
                i2 = ((UnknownFieldSet) values[i3]).getSerializedSize() + (tagSize * 2) + i2;
                continue;
            }
            i2 = fieldSize + i2;
        }
        memoizedSerializedSize = i2;
        return i2;
    }

    @Override
    public final int hashCode() {
        // Folds count, then the tag sequence and then the value sequence with multiplier 31 from
        // seed 17, reading the same members equals compares, so equal sets hash alike.
        int i = (527 + count) * 31;
        int[] currentTags = tags;
        int i2 = 17;
        int i3 = 17;
        for (int i4 = 0; i4 < count; i4++) {
            i3 = (i3 * 31) + currentTags[i4];
        }
        int i5 = (i + i3) * 31;
        Object[] currentValues = values;
        int i6 = count;
        for (int i7 = 0; i7 < i6; i7++) {
            i2 = (i2 * 31) + currentValues[i7].hashCode();
        }
        return i5 + i2;
    }

    public final void storeField(int i, Object obj) {
        // Immutable sets, including DEFAULT_INSTANCE, refuse additions.
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        // The new tag and value both go at index count before count is raised, keeping the arrays
        // in step.
        ensureCapacity(count + 1);
        int[] currentTags = tags;
        int i2 = count;
        currentTags[i2] = i;
        values[i2] = obj;
        count = i2 + 1;
    }

    public final void writeTo(TaggedWrapper taggedWrapper) throws IOException {
        if (count == 0) {
            return;
        }
        // This null check comes after the empty case, so an empty set accepts a null wrapper.
        taggedWrapper.getClass();
        for (int i2 = 0; i2 < count; i2++) {
            int i3 = tags[i2];
            Object obj = values[i2];
            int i4 = i3 >>> 3;
            int i5 = i3 & 7;
            // Dispatch mirrors getSerializedSize: type 0 is a varint, 1 is fixed64, 2 is
            // length-delimited bytes and 5 is fixed32.
            if (i5 == 0) {
                taggedWrapper.writeUInt64(i4, (Long) obj);
            } else if (i5 != 1) {
                if (i5 == 2) {
                    taggedWrapper.writeMessage(i4, (ByteString) obj);
                } else if (i5 != 3) {
                    if (i5 == 5) {
                        taggedWrapper.writeFixed32(i4, (Integer) obj);
                    } else {
                        throw new RuntimeException(new InvalidProtocolBufferException.InvalidWireTypeException("Protocol message tag had invalid wire type."));
                    }
                } else {
                    // A group is written as a start tag (type 3), then its nested fields through
                    // the same wrapper, then an end tag (type 4). taggedWrapper.value must be a
                    // CodedOutputStream, or this cast throws.
                    CodedOutputStream codedOutput = (CodedOutputStream) taggedWrapper.value;
                    codedOutput.writeTag(i4, 3);
                    ((UnknownFieldSet) obj).writeTo(taggedWrapper);
                    codedOutput.writeTag(i4, 4);
                }
            } else {
                taggedWrapper.writeFixed64(i4, (Long) obj);
            }
        }
    }
}
