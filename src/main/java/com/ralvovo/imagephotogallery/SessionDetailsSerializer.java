/*
 * Converts SessionDetails2 to and from kotlinx.serialization's structured form with a four-element
 * descriptor whose add order sets the indices: two strings, an int and a long. deserialize asks
 * the decoder for indices until it reports done and decodes each one through the typed primitive
 * call for that index. It then passes the collected values, with a bit mask of the indices seen,
 * to the SessionDetails2 constructor; serialize writes all four fields in index order.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Writes and reads a SessionDetails2 as its four elements in field order; all four are required.
 */
public final class SessionDetailsSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when the block passes it
     * to the descriptor.
     */
    public static final SessionDetailsSerializer INSTANCE = new SessionDetailsSerializer();
    private static final NamedSerialDescriptor descriptor;

    static {
        NamedSerialDescriptor serialDescriptor = new NamedSerialDescriptor("com.ralvovo.imagephotogallery.SessionDetails", INSTANCE, 4);
        serialDescriptor.addElement("sessionId", false);
        serialDescriptor.addElement("firstSessionId", false);
        serialDescriptor.addElement("sessionIndex", false);
        serialDescriptor.addElement("sessionStartTimestampUs", false);
        descriptor = serialDescriptor;
    }

    private SessionDetailsSerializer() {
    }

    @Override
    public NamedSerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seenMask = 0;
        // Fields that are never reported keep these defaults, null strings and zeros, and their
        // mask bits stay clear.
        String sessionId = null;
        String firstSessionId = null;
        int sessionIndex = 0;
        long startTimestampUs = 0L;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                sessionId = input.decodeStringElement(descriptor, 0);
                // Bits 1, 2, 4 and 8 stand for indices 0 to 3, so sessionId and sessionIndex alone
                // give 1 | 4 = 5.
                seenMask |= 1;
            } else if (index == 1) {
                firstSessionId = input.decodeStringElement(descriptor, 1);
                seenMask |= 2;
            } else if (index == 2) {
                sessionIndex = input.decodeIntElement(descriptor, 2);
                seenMask |= 4;
            } else if (index == 3) {
                startTimestampUs = input.decodeLongElement(descriptor, 3);
                seenMask |= 8;
            } else {
                // Any index outside 0 to 3 other than DECODE_DONE stops decoding with
                // UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new SessionDetails2(seenMask, sessionId, firstSessionId, sessionIndex, startTimestampUs);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SessionDetails2 details = (SessionDetails2) value;
        // Elements go out in descriptor order 0 to 3, which matches the indices deserialize
        // expects.
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, details.sessionId);
        output.encodeStringElement(descriptor, 1, details.firstSessionId);
        output.encodeIntElement(descriptor, 2, details.sessionIndex);
        output.encodeLongElement(descriptor, 3, details.sessionStartTimestampUs);
        output.endStructure(descriptor);
    }
}
