/*
 * Holds two prebuilt Lottie JsonReader name sets, so a parser can match a key by its index in the
 * set instead of comparing strings.
 */
package com.ralvovo.imagephotogallery;

public abstract class ShapeAttributes {
    /**
     * Fixed name sets, passed to JsonReader.Options.of in this order.
     */
    public static final com.airbnb.lottie.parser.moshi.JsonReader.Options ATTRIBUTE_NAMES = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("ch", "size", "w", "style", "fFamily", "data");
    public static final com.airbnb.lottie.parser.moshi.JsonReader.Options SHAPE_NAMES = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("shapes");
}
