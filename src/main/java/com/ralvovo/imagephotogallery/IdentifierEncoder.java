/*
 * Field encoder that writes a UserIdentifier's identifier under the "identifier" key of a
 * DataEncoderContext. All callers share the single INSTANCE, since the encoder keeps no per-call
 * state.
 */
package com.ralvovo.imagephotogallery;

import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;

public final class IdentifierEncoder implements Encoder3 {
    public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();
    public static final FieldDescriptor IDENTIFIER_KEY = FieldDescriptor.of("identifier");

    @Override // com.ralvovo.imagephotogallery.Encoder3
    public final void encode(Object obj, Object obj2) throws IOException {
        ((DataEncoderContext) obj2).add(IDENTIFIER_KEY, ((UserIdentifier) ((AbstractMarker3) obj)).identifier);
    }
}
