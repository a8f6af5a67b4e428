/*
 * Holds a field map in a SortedArrayMap and writes single field values in a protobuf-style wire
 * format: first a tag, then the payload encoded by field type. makeImmutable freezes the map and
 * any LiteMessage values inside it, and the isImmutable flag stops later calls from repeating that
 * work. equals and hashCode defer to the map. The static block builds one instance through the int
 * constructor, which freezes it at once.
 */
package com.ralvovo.imagephotogallery;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class FieldSetSerializer {
    public static final int ZERO;
    /**
     * Set to true by makeImmutable; nothing in this class sets it back to false.
     */
    public boolean isImmutable;
    public final SortedArrayMap fields;

    static {
        ZERO = 0;
        new FieldSetSerializer(0);
    }

    public FieldSetSerializer() {
        this.fields = SortedArrayMap.create();
    }

    /**
     * Writes one field: a tag made from the field number i and a wire type, then obj encoded
     * according to the ordinal of fieldType. obj must be the boxed type that the chosen case casts
     * to, or a ClassCastException follows.
     */
    public static void writeElement(CodedOutputWriter output, WireFieldType fieldType, int i, Object obj) throws IOException {
        // A group is written between a start tag of wire type 3 and an end tag of wire type 4,
        // with the message body in between and no length prefix.
        if (fieldType == WireFieldType.GROUP) {
            WritableMessage message = (WritableMessage) obj;
            output.writeTag(i, 3);
            message.writeTo(output);
            output.writeTag(i, 4);
            return;
        }
        output.writeTag(i, fieldType.wireType);
        switch (fieldType.ordinal()) {
            case 0:
                // Doubles and floats are written as their raw IEEE bit patterns, in fixed 8-byte
                // and 4-byte form.
                output.writeFixed64(Double.doubleToRawLongBits(((Double) obj).doubleValue()));
                return;
            case 1:
                output.writeFixed32(Float.floatToRawIntBits(((Float) obj).floatValue()));
                return;
            case 2:
                output.writeVarint64(((Long) obj).longValue());
                return;
            case 3:
                output.writeVarint64(((Long) obj).longValue());
                return;
            case 4:
                output.writeInt32(((Integer) obj).intValue());
                return;
            case 5:
                output.writeFixed64(((Long) obj).longValue());
                return;
            case 6:
                output.writeFixed32(((Integer) obj).intValue());
                return;
            case 7:
                // A boolean takes a single byte: 1 for true, 0 for false.
                output.writeByte(((Boolean) obj).booleanValue() ? (byte) 1 : 0);
                return;
            case 8:
                // Text fields accept either a ByteSequence, which is written as bytes, or a
                // String.
                if (obj instanceof ByteSequence) {
                    output.writeBytes((ByteSequence) obj);
                    return;
                } else {
                    output.writeString((String) obj);
                    return;
                }
            case 9:
                ((WritableMessage) obj).writeTo(output);
                return;
            case 10:
                WritableMessage message2 = (WritableMessage) obj;
                // Ordinal 10 writes the message's computed serialized size as a length prefix
                // before the message. Ordinal 9 writes the message with no prefix.
                output.writeVarint32(((LiteMessage) message2).computeSerializedSize(null));
                message2.writeTo(output);
                return;
            case 11:
                if (obj instanceof ByteSequence) {
                    output.writeBytes((ByteSequence) obj);
                    return;
                }
                // A raw byte array is written as a varint length followed by the bytes; a 3-byte
                // array becomes the varint 3 and then those 3 bytes.
                byte[] bArr = (byte[]) obj;
                int length = bArr.length;
                output.writeVarint32(length);
                output.writeRaw(bArr, 0, length);
                return;
            case 12:
                output.writeVarint32(((Integer) obj).intValue());
                return;
            case 13:
                output.writeInt32(((Integer) obj).intValue());
                return;
            case 14:
                output.writeFixed32(((Integer) obj).intValue());
                return;
            case 15:
                output.writeFixed64(((Long) obj).longValue());
                return;
            case 16:
                // ZigZag encoding of a signed 32-bit value
                int intValue = ((Integer) obj).intValue();
                // For -1, the expression (-1 >> 31) is all ones and (-1 << 1) is -2, and their XOR
                // is 1; for 1 the result is 2. Small magnitudes of either sign therefore stay
                // short as varints.
                output.writeVarint32((intValue >> 31) ^ (intValue << 1));
                return;
            case 17:
                // ZigZag encoding of a signed 64-bit value
                long longValue = ((Long) obj).longValue();
                // The same mapping for 64 bits: for -2, (-2 >> 63) is -1 and (-2 << 1) is -4, and
                // -1 ^ -4 gives 3.
                output.writeVarint64((longValue >> 63) ^ (longValue << 1));
                return;
            // For ordinals with no case, only the tag is written.
            default:
                return;
        }
    }

    /**
     * The int argument only selects this freezing constructor and its value is not read. The
     * second makeImmutable call returns at once because isImmutable is already true.
     */
    public FieldSetSerializer(int i) {
        this.fields = SortedArrayMap.create();
        makeImmutable();
        makeImmutable();
    }

    /**
     * Freezes the set once. First, each LiteMessage value is made immutable through its schema and
     * marked immutable. Then the overflow map and descending view are replaced by unmodifiable
     * wrappers, or by the empty map when empty, and the map is flagged immutable. Any later call
     * returns without doing anything.
     */
    public final void makeImmutable() {
        Object obj;
        if (!this.isImmutable) {
            SortedArrayMap sortedArrayMap = this.fields;
            int size = sortedArrayMap.arrayEntries.size();
            for (int i = 0; i < size; i++) {
                Map.Entry entry = sortedArrayMap.getEntry(i);
                if (entry.getValue() instanceof LiteMessage) {
                    LiteMessage message = (LiteMessage) entry.getValue();
                    message.getClass();
                    SchemaRegistry.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
                    message.markImmutable();
                }
            }
            if (!sortedArrayMap.immutable) {
                if (sortedArrayMap.arrayEntries.size() > 0) {
                    sortedArrayMap.getEntry(0).getKey().getClass();
                    throw new ClassCastException();
                }
                Iterator it = sortedArrayMap.overflowEntries().iterator();
                if (it.hasNext()) {
                    ((Map.Entry) it.next()).getKey().getClass();
                    throw new ClassCastException();
                }
            }
            if (!sortedArrayMap.immutable) {
                if (sortedArrayMap.overflowMap.isEmpty()) {
                    obj = Collections.emptyMap();
                } else {
                    obj = Collections.unmodifiableMap(sortedArrayMap.overflowMap);
                }
                sortedArrayMap.overflowMap = (Map) obj;
                // An empty view is replaced by the shared empty map instead of being wrapped.
                if (sortedArrayMap.descendingView.isEmpty()) {
                    sortedArrayMap.descendingView = Collections.emptyMap();
                } else {
                    sortedArrayMap.descendingView = Collections.unmodifiableMap(sortedArrayMap.descendingView);
                }
                sortedArrayMap.immutable = true;
            }
            this.isImmutable = true;
        }
    }

    @Override
    public final Object clone() {
        // When both the array part and the overflow part of the map hold no entries, the fresh
        // empty instance is returned as the copy.
        FieldSetSerializer copy = new FieldSetSerializer();
        SortedArrayMap sortedArrayMap = this.fields;
        if (sortedArrayMap.arrayEntries.size() > 0) {
            Map.Entry entry = sortedArrayMap.getEntry(0);
            if (entry.getKey() == null) {
                entry.getValue();
                throw null;
            }
            throw new ClassCastException();
        }
        Iterator it = sortedArrayMap.overflowEntries().iterator();
        if (!it.hasNext()) {
            return copy;
        }
        Map.Entry entry2 = (Map.Entry) it.next();
        if (entry2.getKey() == null) {
            entry2.getValue();
            throw null;
        }
        throw new ClassCastException();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldSetSerializer)) {
            return false;
        }
        // Equality depends only on the field map and not on isImmutable, so a frozen set and an
        // unfrozen set with the same entries are equal.
        return this.fields.equals(((FieldSetSerializer) obj).fields);
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }
}
