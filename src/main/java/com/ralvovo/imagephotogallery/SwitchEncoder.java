/*
 * An encoder chosen by kind. Kind 1 writes a map entry's key and then its value into the context,
 * under KeyValueEncoder's key and value descriptors. Kind 0 and every other kind throw
 * GalleryException2 naming the object's canonical class.
 */
package com.ralvovo.imagephotogallery;

import java.io.IOException;
import java.util.Map;

public final class SwitchEncoder implements Encoder3 {
    public final int kind;

    public SwitchEncoder(int i) {
        this.kind = i;
    }

    @Override // com.ralvovo.imagephotogallery.Encoder3
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0:
                // Kind 0 is a fallback that always fails, naming the type that had no encoder.
                throw new GalleryException2("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                DataEncoderContext dataEncoderContext = (DataEncoderContext) obj2;
                Object key = entry.getKey();
                dataEncoderContext.add(KeyValueEncoder.keyDescriptor, key);
                dataEncoderContext.add(KeyValueEncoder.valueDescriptor, entry.getValue());
                return;
            default:
                throw new GalleryException2("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
