package com.ralvovo.imagephotogallery;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.proto.ProtobufEncoder;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

/**
 * Writes objects as protobuf through firebase's ProtobufEncoder, using the Encoder3 registered for
 * each type and the fallback for any other type.
 */
public final class TypeRegistry {
    public final ProtobufEncoder encoder;

    public TypeRegistry(Map objectEncoders, Map valueEncoders, Encoder3 fallback) {
        ProtobufEncoder.Builder builder = ProtobufEncoder.builder();
        for (Object o : objectEncoders.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            builder.registerEncoder((Class) entry.getKey(), adapt((Encoder3) entry.getValue()));
        }
        for (Object o : valueEncoders.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            builder.registerEncoder((Class) entry.getKey(), (ValueEncoder) entry.getValue());
        }
        builder.registerFallbackEncoder(adapt(fallback));
        this.encoder = builder.build();
    }

    public final void write(Object message, OutputStream out) throws IOException {
        this.encoder.encode(message, out);
    }

    /** The Encoder3 writes its fields into a DataEncoderContext that passes them to the protobuf context. */
    static ObjectEncoder<Object> adapt(Encoder3 encoder3) {
        return (obj, ctx) -> encoder3.encode(obj, new DataEncoderContext() {
            @Override
            public DataEncoderContext add(FieldDescriptor field, Object value) throws IOException {
                ctx.add(field, value);
                return this;
            }
        });
    }
}
