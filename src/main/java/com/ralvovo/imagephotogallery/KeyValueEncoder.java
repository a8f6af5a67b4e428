/*
 * Encoder that writes a NamedKey into a DataEncoderContext as two fields, "key" and "value". The
 * shared INSTANCE and both descriptors are created once, when the class loads.
 */
package com.ralvovo.imagephotogallery;

import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;

public final class KeyValueEncoder implements Encoder3 {
    public static final KeyValueEncoder INSTANCE = new KeyValueEncoder();
    public static final FieldDescriptor keyDescriptor = FieldDescriptor.of("key");
    public static final FieldDescriptor valueDescriptor = FieldDescriptor.of("value");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        GalleryBase2 galleryBase2 = (GalleryBase2) obj;
        DataEncoderContext dataEncoderContext = (DataEncoderContext) obj2;
        // The object being encoded must be a NamedKey; any other type throws ClassCastException
        // here.
        NamedKey namedKey = (NamedKey) galleryBase2;
        dataEncoderContext.add(keyDescriptor, namedKey.key);
        dataEncoderContext.add(valueDescriptor, namedKey.value);
    }
}
