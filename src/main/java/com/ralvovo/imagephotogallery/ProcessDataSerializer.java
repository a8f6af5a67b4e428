/*
 * Converts a ProcessData to and from a kotlinx.serialization structure through the single
 * INSTANCE. The structure has two elements: an int pid at index 0 and a string uuid at index 1.
 * serialize writes both elements in index order. deserialize reads elements in whatever order the
 * decoder reports them and records each one it sees in a bit mask. It then passes that mask, with
 * the values, to the ProcessData constructor.
 */
package com.ralvovo.imagephotogallery;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Writes and reads a ProcessData as its two elements, pid then uuid; both are required.
 */
public final class ProcessDataSerializer implements GeneratedSerializer {
    public static final ProcessDataSerializer INSTANCE = new ProcessDataSerializer();
    private static final NamedSerialDescriptor descriptor;

    static {
        // INSTANCE is declared above this block, so it is already set when passed here; the 2 is
        // the element count.
        NamedSerialDescriptor serialDescriptor = new NamedSerialDescriptor("com.ralvovo.imagephotogallery.ProcessData", INSTANCE, 2);
        // false marks the element as not optional.
        serialDescriptor.addElement("pid", false);
        serialDescriptor.addElement("uuid", false);
        descriptor = serialDescriptor;
    }

    private ProcessDataSerializer() {
    }

    @Override
    public NamedSerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order must match the element indexes: the int serializer for 0 and the string
        // serializer for 1.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Bit 1 means pid was read and bit 2 means uuid was read, so input holding only uuid ends
        // with mask 2.
        int seenMask = 0;
        int pid = 0;
        // If the uuid element never arrives, uuid stays null here.
        String uuid = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                pid = input.decodeIntElement(descriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                uuid = input.decodeStringElement(descriptor, 1);
                seenMask |= 2;
            } else {
                // Any index other than 0, 1 or DECODE_DONE stops decoding, and endStructure is
                // then never called.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new ProcessData(seenMask, pid, uuid);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ProcessData processData = (ProcessData) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeIntElement(descriptor, 0, processData.pid);
        output.encodeStringElement(descriptor, 1, processData.uuid);
        output.endStructure(descriptor);
    }
}
