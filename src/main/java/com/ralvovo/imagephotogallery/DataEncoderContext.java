package com.ralvovo.imagephotogallery;

import java.io.IOException;

/**
 * Where an encoder writes the fields of the object it encodes, each under its descriptor.
 */
public interface DataEncoderContext {
    DataEncoderContext add(FieldDescriptor field, Object value) throws IOException;
}
