package com.ralvovo.imagephotogallery;

import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;

/**
 * Where an encoder writes the fields of the object it encodes, each under its descriptor.
 */
public interface DataEncoderContext {
    DataEncoderContext add(FieldDescriptor field, Object value) throws IOException;

    /** Numeric and flag fields go through add as boxed values. */
    default DataEncoderContext addInt(FieldDescriptor field, int value) throws IOException {
        return add(field, Integer.valueOf(value));
    }

    default DataEncoderContext addLong(FieldDescriptor field, long value) throws IOException {
        return add(field, Long.valueOf(value));
    }

    default DataEncoderContext addBoolean(FieldDescriptor field, boolean value) throws IOException {
        return add(field, Boolean.valueOf(value));
    }
}
