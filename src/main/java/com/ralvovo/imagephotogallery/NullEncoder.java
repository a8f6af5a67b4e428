/*
 * An encoder whose encode never completes: any non-null object raises ClassCastException and null
 * raises NullPointerException through throw null. The static block builds a "clsId" descriptor but
 * keeps no reference to it.
 */
package com.ralvovo.imagephotogallery;

import com.google.firebase.encoders.FieldDescriptor;

public final class NullEncoder implements Encoder3 {
    public static final NullEncoder INSTANCE = new NullEncoder();

    static {
        FieldDescriptor.of("clsId");
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj != null) {
            throw new ClassCastException();
        }
        throw null;
    }
}
