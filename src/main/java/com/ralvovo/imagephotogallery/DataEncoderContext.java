package com.ralvovo.imagephotogallery;

import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;

/**
 * Where an encoder writes the fields of the object it encodes, each under its descriptor.
 */
public interface DataEncoderContext {
    DataEncoderContext add(FieldDescriptor field, Object value) throws IOException;
}
