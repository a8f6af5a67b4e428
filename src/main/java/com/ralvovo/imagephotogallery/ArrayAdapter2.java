package com.ralvovo.imagephotogallery;

/**
 * Stand-in encoder for the MediaEntry type in TypeMappings: the fields it wrote are not known from
 * the code, so it writes none and the entry encodes as an empty message.
 */
public final class ArrayAdapter2 implements Encoder3 {
    public static final ArrayAdapter2 INSTANCE = new ArrayAdapter2();

    @Override
    public final void encode(Object obj, Object obj2) {
    }
}
