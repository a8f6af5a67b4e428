package com.ralvovo.imagephotogallery;

public abstract class ShapeAttributes {
    /**
     * Fixed name sets, passed to ConverterRegistry.of in this order.
     */
    public static final ConverterRegistry ATTRIBUTE_NAMES = ConverterRegistry.of("ch", "size", "w", "style", "fFamily", "data");
    public static final ConverterRegistry SHAPE_NAMES = ConverterRegistry.of("shapes");
}
