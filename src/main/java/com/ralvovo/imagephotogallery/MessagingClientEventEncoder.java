/*
 * Writes a DelegateHolder's delegate as the single messagingClientEvent field of a
 * protobuf-encoded message, through one shared stateless INSTANCE and a descriptor built once when
 * the class loads.
 */
package com.ralvovo.imagephotogallery;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class MessagingClientEventEncoder implements Encoder3 {
    public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();
    public static final FieldDescriptor DESCRIPTOR;

    @Override
    public final void encode(Object event, Object encoder) throws IOException {
        // The event must be a DelegateHolder and the encoder a DataEncoderContext, or the casts
        // throw ClassCastException.
        DelegateHolder delegateHolder = (DelegateHolder) event;
        ((DataEncoderContext) encoder).add(DESCRIPTOR, delegateHolder.delegate);
    }

    static {
        // The field carries protobuf tag 1.
        DESCRIPTOR = FieldDescriptor.builder("messagingClientEvent").withProperty(new AtProtobuf().tag(1).build()).build();
    }
}
