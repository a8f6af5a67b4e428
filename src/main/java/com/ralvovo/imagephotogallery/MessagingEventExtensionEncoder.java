/*
 * Encoder whose encode never finishes normally: a null object throws NullPointerException through
 * throw null, and any other object throws ClassCastException.
 */
package com.ralvovo.imagephotogallery;

import com.google.firebase.encoders.FieldDescriptor;

public final class MessagingEventExtensionEncoder implements Encoder3 {
    public static final MessagingEventExtensionEncoder INSTANCE = new MessagingEventExtensionEncoder();

    static {
        FieldDescriptor.of("messagingClientEventExtension");
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            throw null;
        }
        throw new ClassCastException();
    }
}
