package com.ralvovo.imagephotogallery;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedInputStream;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

/**
 * Helpers for protobuf unknown fields on ProtoMessage objects. They swap the shared default set
 * for a mutable one on first use, freeze a set, and parse one field from a reader into a set by
 * its wire type. parseUnknownField calls itself for group fields, with the depth argument counting
 * nesting levels.
 */
public final class UnknownFieldSetSupport {
    public static UnknownFieldSet ensureUnknownFields(Object obj) {
        ProtoMessage protoMessage = (ProtoMessage) obj;
        UnknownFieldSet unknownFieldStore = protoMessage.unknownFields;
        // The shared default instance is never written to; the first caller gets a fresh mutable
        // set with room for 8 fields, which is attached to the message.
        if (unknownFieldStore == UnknownFieldSet.DEFAULT_INSTANCE) {
            UnknownFieldSet unknownFieldStore2 = new UnknownFieldSet(0, new int[8], new Object[8], true);
            protoMessage.unknownFields = unknownFieldStore2;
            return unknownFieldStore2;
        }
        return unknownFieldStore;
    }

    public static void makeUnknownFieldsImmutable(Object obj) {
        UnknownFieldSet unknownFieldStore = ((ProtoMessage) obj).unknownFields;
        // The flag only ever goes from mutable to frozen here; a set that is already frozen is
        // left alone.
        if (unknownFieldStore.mutable) {
            unknownFieldStore.mutable = false;
        }
    }

    public static boolean parseUnknownField(int i, ProtoInputReader codedReader, Object obj) throws IOException {
        int i2;
        long j;
        // A tag packs the field number above the three low wire-type bits; for example, tag 26 is
        // field 3 with wire type 2.
        int i3 = codedReader.tag;
        int i4 = i3 >>> 3;
        int i5 = i3 & 7;
        CodedInputStream codedInput = codedReader.source;
        // Wire types are 0 varint, 1 fixed64, 2 length-delimited, 3 start group, 4 end group and 5
        // fixed32; any other value throws InvalidWireTypeException.
        if (i5 != 0) {
            if (i5 != 1) {
                if (i5 != 2) {
                    if (i5 != 3) {
                        if (i5 != 4) {
                            if (i5 == 5) {
                                codedReader.expectWireType(5);
                                int readFixed32 = codedInput.readFixed32();
                                ((UnknownFieldSet) obj).storeField(5 | (i4 << 3), Integer.valueOf(readFixed32));
                                return true;
                            }
                            throw new InvalidProtocolBufferException.InvalidWireTypeException("Protocol message tag had invalid wire type.");
                        }
                        // An end-group tag returns false without reading anything, which tells the
                        // enclosing group loop to stop; the reader's tag is then checked there.
                        return false;
                    }
                    UnknownFieldSet unknownFieldStore = new UnknownFieldSet(0, new int[8], new Object[8], true);
                    // The expected end-group tag has the same field number with wire type 4; for
                    // example, field 3 expects 28.
                    int i6 = (i4 << 3) | 4;
                    int i7 = i + 1;
                    // Nesting deeper than 99 levels is rejected before any group contents are
                    // read.
                    if (i7 >= 100) {
                        throw new InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                    }
                    while (true) {
                        int readTag = codedReader.readTag();
                        // Group contents are read into the nested set until readTag yields
                        // Integer.MAX_VALUE or a nested call meets an end-group tag.
                        if (readTag == Integer.MAX_VALUE || !parseUnknownField(i7, codedReader, unknownFieldStore)) {
                            break;
                        }
                    }
                    // The tag that stopped the loop must be this group's end tag. The nested set
                    // is frozen before it is stored under the start-group tag.
                    if (i6 == codedReader.tag) {
                        if (unknownFieldStore.mutable) {
                            unknownFieldStore.mutable = false;
                        }
                        ((UnknownFieldSet) obj).storeField((i4 << 3) | 3, unknownFieldStore);
                        return true;
                    }
                    throw new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
                }
                ByteString readBytes = codedReader.readBytes();
                ((UnknownFieldSet) obj).storeField((i4 << 3) | 2, readBytes);
                return true;
            }
            codedReader.expectWireType(1);
            long readFixed64 = codedInput.readFixed64();
            // Stored keys are rebuilt from the field number and wire type, so each value keeps the
            // tag it was read with.
            i2 = (i4 << 3) | 1;
            j = readFixed64;
        } else {
            codedReader.expectWireType(0);
            long readVarint64 = codedInput.readRawVarint64();
            i2 = i4 << 3;
            j = readVarint64;
        }
        ((UnknownFieldSet) obj).storeField(i2, Long.valueOf(j));
        return true;
    }
}
