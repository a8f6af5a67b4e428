package com.ralvovo.imagephotogallery;

import java.io.IOException;

/**
 * Writes one object's fields into an encoder context (a DataEncoderContext); registered per type
 * through Registrar.
 */
public interface Encoder3 {
    void encode(Object obj, Object obj2) throws IOException;
}
