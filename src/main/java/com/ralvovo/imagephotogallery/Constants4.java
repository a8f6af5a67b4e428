package com.ralvovo.imagephotogallery;

public abstract class Constants4 {
    /**
     * Four short key names, kept exactly as written and in this order.
     */
    public static final ConverterRegistry KEYS = ConverterRegistry.of("nm", "ind", "ks", "hd");
}
