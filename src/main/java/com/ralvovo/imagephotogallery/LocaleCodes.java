package com.ralvovo.imagephotogallery;

public abstract class LocaleCodes {
    /**
     * Fixed registry of three codes, kept in this order.
     */
    public static final ConverterRegistry LANGUAGE_CODES = ConverterRegistry.of("nm", "hd", "it");
}
